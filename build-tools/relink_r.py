#!/usr/bin/env python3
"""Copies of the first commit's R.java files whose ids the linked res.apk gives otherwise.
usage: relink_r.py SRC_DIR APP_R_JAVA OUT_DIR

One table can't hold every R.java's numbering (some number a type with another type byte), so
stable_ids.py pins the dominant one and aapt2 numbers the rest. The R fields are non-final, so no
caller has their values inlined: a copy with the linked ids, compiled over the original's classes,
makes each name point at its resource. Styleable arrays are remapped and kept sorted, with their
index fields moved along. Prints the copies written, one path per line."""
import os, re, sys

FIELD = re.compile(r'(public static (?:final )?int )(\w+)(\s*=\s*)(-?(?:0x[0-9a-fA-F]+|\d+))(;)')
CLASS = re.compile(r'public static (?:final )?class (\w+)\s*\{')
ARRAY = re.compile(r'(public static (?:final )?int\[\] )(\w+)(\s*=\s*\{)([^}]*)(\})')


def table(path):
    """(type, name) -> id of the linked R."""
    ids, kind = {}, None
    for line in open(path):
        m = CLASS.search(line)
        if m:
            kind = m.group(1)
        m = FIELD.search(line)
        if m and kind != 'styleable':
            ids[(kind, m.group(2))] = int(m.group(4), 0)
    return ids


def sections(text):
    """(type, start, end) of each nested class body."""
    starts = [(m.group(1), m.end()) for m in CLASS.finditer(text)]
    return [(k, s, starts[i + 1][1] if i + 1 < len(starts) else len(text)) for i, (k, s) in enumerate(starts)]


def relink(text, ids):
    changed = False
    attr_map = {}
    out, last = [], 0
    for kind, start, end in sections(text):
        if kind == 'styleable':
            continue
        body = text[start:end]

        def sub(m):
            nonlocal changed
            new = ids.get((kind, m.group(2)))
            old = int(m.group(4), 0)
            if new is None or new == old:
                return m.group(0)
            if kind == 'attr':
                attr_map[old] = new
            changed = True
            return m.group(1) + m.group(2) + m.group(3) + str(new) + m.group(5)
        out.append(text[last:start] + FIELD.sub(sub, body))
        last = end
    out.append(text[last:])
    text = ''.join(out)
    if not attr_map:
        return text, changed
    # styleables: remap the attr ids, sort them, and move each index field with its attr; an
    # index field X_a belongs to the longest styleable name X it starts with
    arrays = [m.group(2) for m in ARRAY.finditer(text)]

    def owner(field):
        return max((a for a in arrays if field.startswith(a + '_')), key=len, default=None)
    for m in list(ARRAY.finditer(text)):
        vals = [int(v, 0) for v in re.findall(r'-?(?:0x[0-9a-fA-F]+|\d+)', m.group(4))]
        new_vals = [attr_map.get(v, v) for v in vals]
        if new_vals == vals:
            continue
        order = sorted(range(len(new_vals)), key=lambda i: new_vals[i])
        pos = {old_i: new_i for new_i, old_i in enumerate(order)}
        arr = ', '.join('0x%08x' % new_vals[i] for i in order)
        text = text.replace(m.group(0), m.group(1) + m.group(2) + m.group(3) + arr + m.group(5), 1)
        name = m.group(2)
        text = re.sub(r'(public static (?:final )?int (%s_\w+)\s*=\s*)(\d+);' % re.escape(name),
                      lambda f: f.group(1) + (str(pos.get(int(f.group(3)), int(f.group(3))))
                                              if owner(f.group(2)) == name else f.group(3)) + ';', text)
        changed = True
    return text, changed


def main():
    src, app_r, out = sys.argv[1:4]
    ids = table(app_r)
    for root, _, files in os.walk(src):
        if 'R.java' not in files:
            continue
        path = os.path.join(root, 'R.java')
        text, changed = relink(open(path).read(), ids)
        if changed:
            dest = os.path.join(out, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            open(dest, 'w').write(text)
            print(dest)


main()
