#!/usr/bin/env python3
"""Waiting room: compiles (mvn -o compile, AAR step skipped), and moves each first-commit file that
fails to pending/ at the same path (git mv), until the build compiles. usage: triage.py [rounds]"""
import re, subprocess, sys, os
rounds = int(sys.argv[1]) if len(sys.argv) > 1 else 30
ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), '..'))
os.chdir(ROOT)
for r in range(rounds):
    p = subprocess.run(['mvn', '-o', '-B', 'compile', '-DskipPrepare=true'], capture_output=True, text=True)
    open('target/triage.log', 'w').write(p.stdout)
    if p.returncode == 0:
        print('compiles'); break
    bad = set()
    for line in p.stdout.splitlines():
        if not line.startswith('[ERROR]'): continue
        m = re.search(r'(?:file://)?(/\S+?\.(?:kt|java))(?::\[?\d)', line)
        if m and m.group(1).startswith(ROOT + '/src/main/java/'):
            bad.add(os.path.relpath(m.group(1), ROOT))
    if not bad:
        print('failed with no file to move; see target/triage.log'); sys.exit(1)
    for f in sorted(bad):
        dst = 'pending/' + f[len('src/main/java/'):]
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        subprocess.run(['git', 'mv', f, dst], check=True)
    print(f'round {r}: moved {len(bad)} files', flush=True)
