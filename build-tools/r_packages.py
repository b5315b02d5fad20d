#!/usr/bin/env python3
"""Prints, ':'-separated, the project packages that hold no R.java but whose R is used: named
unqualified by their own code (no import of another R), or imported by any file, so that aapt2
writes one for them."""
import re, sys, pathlib
have, need = set(), set()
for f in pathlib.Path(sys.argv[1]).rglob('*'):
    if f.suffix not in ('.kt', '.java'):
        continue
    t = f.read_text(errors='replace')
    m = re.search(r'^\s*package\s+([\w.]+)', t, re.M)
    if not m:
        continue
    if f.name == 'R.java':
        have.add(m.group(1))
    elif re.search(r'(?<![\w.])R\.\w+\.\w+', t) and not re.search(r'^\s*import\s+[\w.]+\.R\s*;?\s*$', t, re.M):
        need.add(m.group(1))
    for i in re.findall(r'^\s*import\s+((?:com\.ixdezo|com\.example|by)\.[\w.]+)\.R\b', t, re.M):
        need.add(i)
    # fully qualified uses: com.ixdezo.x.R.drawable.y
    for i in re.findall(r'(?<![\w.])((?:com\.ixdezo|com\.example|by)\.[\w.]+)\.R\.\w+\.\w+', t):
        need.add(i)
print(':'.join(sorted(p for p in need - have if not p.startswith('java.') and p != 'com.ixdezo.bofp')))
