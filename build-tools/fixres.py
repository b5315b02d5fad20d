#!/usr/bin/env python3
"""Copy an AAR res/ dir, rewriting aapt2-only syntax so Debian's aapt v1 accepts it.
usage: fixres.py SRC_RES DST_RES"""
import os, re, sys, shutil
src, dst = sys.argv[1], sys.argv[2]
STRIP_ATTRS = ['android:lStar']
NEW_FW_ATTRS = ['lStar']           # API 31 attrs unknown to framework-res.apk (API 29)
stats = {}
def bump(k): stats[k] = stats.get(k, 0) + 1
# pass 1: collect macros
macros = {}
for root, _, files in os.walk(src):
    for f in files:
        if f.endswith('.xml') and os.path.basename(root).startswith('values'):
            t = open(os.path.join(root, f), encoding='utf-8').read()
            for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', t, re.S):
                macros[m.group(1)] = m.group(2).strip()
def expand(v, depth=0):
    return re.sub(r'@macro/([\w.]+)', lambda m: expand(macros[m.group(1)], depth + 1) if depth < 10 else m.group(0), v)
V1 = os.environ.get('FOR_TOOL', 'aapt') == 'aapt'   # FOR_TOOL=aapt2: only what aapt2 2.19 needs
MAX_API = int(os.environ.get('MAX_API', '29'))  # framework-res.apk from Debian is API 29
KEEP_NEW = os.environ.get('KEEP_NEW') == '1'
_fw = os.environ.get('FW_NAMES', 'target/android/fw29-names.txt')
FW29 = set(open(_fw).read().split()) if os.path.exists(_fw) else set()
def too_new(d):
    if KEEP_NEW: return False
    m = re.search(r'-v(\d+)$', d)
    return m is not None and int(m.group(1)) > MAX_API
for root, _, files in os.walk(src):
    rel = os.path.relpath(root, src)
    if rel != '.' and too_new(rel.split(os.sep)[0]): bump('dropped-dir ' + rel); continue
    out = os.path.join(dst, rel); os.makedirs(out, exist_ok=True)
    for f in files:
        sp, dp = os.path.join(root, f), os.path.join(out, f)
        if not f.endswith('.xml'): shutil.copyfile(sp, dp); continue
        t = open(sp, encoding='utf-8').read(); o = t
        # <id name="x"/> -> <item type="id" name="x"/>   (aapt2 shorthand)
        if V1: t = re.sub(r'<id(\s+name="[^"]+")\s*/>', r'<item type="id"\1/>', t)
        if V1: t = re.sub(r'<id(\s+name="[^"]+")\s*>\s*</id>', r'<item type="id"\1/>', t)
        # drop <macro> definitions, expand @macro/ references
        t = re.sub(r'\s*<macro\s+name="[^"]+"\s*>.*?</macro>', '', t, flags=re.S)
        if '@macro/' in t: t = expand(t); bump('macro-refs-expanded')
        # dedupe attrs inside each declare-styleable
        def dedupe(m):
            seen = set(); body = m.group(2)
            def one(a):
                n = a.group(1)
                if n in seen: bump('dup-styleable-attr'); return ''
                seen.add(n); return a.group(0)
            body = re.sub(r'\s*<attr\s+name="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', one, body, flags=re.S)
            return m.group(1) + body + m.group(3)
        if V1: t = re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', dedupe, t, flags=re.S)
        # <attr format=".." name="android:x"/> inside declare-styleable re-defines a framework attr: aapt v1 rejects
        n = len(re.findall(r'<attr\s+format="[^"]*"\s+name="android:', t)) + len(re.findall(r'<attr\s+name="android:[^"]+"\s+format="[^"]*"', t))
        if n and V1:
            t = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', t)
            t = re.sub(r'<attr\s+(name="android:[^"]+")\s+format="[^"]*"', r'<attr \1', t); bump('android-attr-format-stripped')
        if V1 and os.path.basename(root).startswith('layout'):
            n = len(re.findall(r'="@id/', t))
            if n: t = t.replace('="@id/', '="@+id/'); bump('layout @id->@+id')
        # <dimen name="x">30%</dimen>: aapt v1 says 'Fraction types not allowed'
        n = len(re.findall(r'<dimen(\s+name="[^"]+")\s*>([^<]*%)</dimen>', t))
        if n and V1: t = re.sub(r'<dimen(\s+name="[^"]+")\s*>([^<]*%)</dimen>', r'<item type="dimen" format="fraction"\1>\2</item>', t); bump('dimen%%->fraction')
        # framework attrs newer than framework-res.apk (API 29) inside declare-styleable: drop them here,
        # tools/patch_r.py re-inserts them into the generated R.java with the SDK 35 ids
        for fa in NEW_FW_ATTRS:
            if '<attr name="android:%s"/>' % fa in t: t = t.replace('<attr name="android:%s"/>' % fa, ''); bump('styleable-drop android:' + fa)
        if KEEP_NEW:   # keep -v30+ dirs; replace framework refs that API 29 lacks by neutral literals
            def repl(m):
                if m.group(1) + '/' + m.group(2) in FW29: return m.group(0)
                bump('fw-ref-stubbed ' + m.group(1)); return {'color': '#FF808080', 'dimen': '0dp'}.get(m.group(1), m.group(0))
            t = re.sub(r'@android:(\w+)/([\w.]+)', repl, t)
        for a in STRIP_ATTRS:
            n = len(re.findall(r'\s' + a + r'="[^"]*"', t))
            if n: t = re.sub(r'\s' + a + r'="[^"]*"', '', t); bump('strip ' + a)
        if t != o: bump('files-changed')
        open(dp, 'w', encoding='utf-8').write(t)
print(os.path.basename(os.path.dirname(src.rstrip('/'))), stats, file=sys.stderr)
