#!/usr/bin/env python3
"""Writes aapt2's --stable-ids file from the first commit's R.java files, so that every resource
keeps the id those classes give it. usage: stable_ids.py SRC_DIR PACKAGE OUT"""
import re, sys, pathlib
src, pkg, out = sys.argv[1:4]
ids, clash = {}, []
for f in sorted(pathlib.Path(src).rglob('R.java')):
    kind = None
    for line in f.read_text().splitlines():
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            kind = m.group(1)
            continue
        m = re.match(r'\s*public static (?:final )?int (\w+)\s*=\s*(-?\d+|0x[0-9a-fA-F]+);', line)
        if m and kind and kind != 'styleable':
            v = int(m.group(2), 0) & 0xffffffff
            key = f'{kind}/{m.group(1)}'
            if ids.setdefault(key, v) != v:
                clash.append((key, hex(ids[key]), hex(v), str(f)))
# R.java files of other versions number some types differently: keep, for each type, the ids in
# its most common type byte, and each id once
import collections
byte = {}
for kind in {k.split('/')[0] for k in ids}:
    byte[kind] = collections.Counter((v >> 16) & 0xff for k, v in ids.items() if k.startswith(kind + '/')).most_common(1)[0][0]
taken, dropped = set(), []
with open(out, 'w') as o:
    for k in sorted(ids, key=lambda k: (k.split('/')[0] != 'attr', k)):
        v = ids[k]
        if (v >> 16) & 0xff != byte[k.split('/')[0]] or v in taken:
            dropped.append(k)
            continue
        taken.add(v)
        o.write(f'{pkg}:{k} = 0x{v:08x}\n')
if dropped:
    print(f'stable_ids: {len(dropped)} ids left to aapt2 (type numbered otherwise):', *dropped[:20], file=sys.stderr)
for c in clash:
    print('clash', *c, file=sys.stderr)
print(f'stable_ids: {len(ids)} ids', file=sys.stderr)
