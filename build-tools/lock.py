#!/usr/bin/env python3
"""Flatten androidx/Gradle-published POM graphs (strict ranges, missing <type>) into an explicit
list with correct types; highest version wins (Gradle-like). Downloads poms via mvn (type=pom deps)."""
import os, re, sys, subprocess, xml.etree.ElementTree as ET
M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'
def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit(): out.append((1, int(p), ''))
        else: out.append((0, 0, p))
    out.append((0.5, 0, ''))  # release > qualifier
    return out
def clean(v):
    v = v.strip()
    m = re.match(r'^[\[\(]\s*([^,\]\)]+)', v)
    return m.group(1).strip() if m else v
def pom_path(g, a, v): return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
def fetch(coords):
    if not coords: return
    deps = ''.join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>"
                   f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
                   for g, a, v in coords)
    d = os.path.join(os.path.dirname(os.path.abspath(__file__)), 'fetchpoms'); os.makedirs(d, exist_ok=True)
    open(d + '/pom.xml', 'w').write(f"""<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>x</groupId><artifactId>fetchpoms</artifactId><version>1</version><packaging>pom</packaging><dependencies>{deps}</dependencies></project>""")
    r = subprocess.run(['mvn', '-q', '-B', '-f', d + '/pom.xml', 'org.apache.maven.plugins:maven-dependency-plugin:3.6.1:resolve'], capture_output=True, text=True)
    if r.returncode: print(r.stdout[-3000:], file=sys.stderr)
cache = {}
def read(g, a, v):
    k = (g, a, v)
    if k in cache: return cache[k]
    if not os.path.exists(pom_path(g, a, v)):
        print('MISSING', f'{g}:{a}:{v}', file=sys.stderr); cache[k] = ('missing', []); return cache[k]
    root = ET.parse(pom_path(g, a, v)).getroot()
    props = {p.tag.replace(NS, ''): (p.text or '') for p in root.findall(NS + 'properties/*')}
    props['project.version'] = v
    sub = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s or '')
    pk = root.find(NS + 'packaging'); pack = pk.text if pk is not None else 'jar'
    deps = []
    for d in root.findall(NS + 'dependencies/' + NS + 'dependency'):
        f = lambda t: (d.find(NS + t).text if d.find(NS + t) is not None else None)
        scope = f('scope') or 'compile'
        if scope not in ('compile', 'runtime') or (f('optional') or '') == 'true': continue
        if f('version') is None: print('WARN no version', g, a, v, f('groupId'), f('artifactId'), file=sys.stderr); continue
        deps.append((sub(f('groupId')), sub(f('artifactId')), clean(sub(f('version')))))
    cache[k] = (pack, deps); return cache[k]
def main(roots, excl, force={}):
    chosen = {}
    for r in roots: g, a, v = r.split(':'); chosen[(g, a)] = v
    while True:
        missing = [(g, a, v) for (g, a), v in chosen.items() if not os.path.exists(pom_path(g, a, v))]
        fetch(missing)
        changed = False
        new = dict(chosen)
        for (g, a), v in list(chosen.items()):
            for dg, da, dv in read(g, a, v)[1]:
                if f'{dg}:{da}' in excl: continue
                if f'{dg}:{da}' in force: dv = force[f'{dg}:{da}']
                elif f'{dg}:*' in force: dv = force[f'{dg}:*']
                cur = new.get((dg, da))
                if cur is None or vkey(dv) > vkey(cur): new[(dg, da)] = dv; changed = True
        chosen = new
        if not changed: break
    for (g, a), v in sorted(chosen.items()):
        pack = read(g, a, v)[0]
        print(f'{g}:{a}:{v}:{pack}')
if __name__ == '__main__':
    args = sys.argv[1:]; excl = {x[1:] for x in args if x.startswith('!')}
    force = dict(x.split('=') for x in args if '=' in x)
    main([x for x in args if not x.startswith('!') and '=' not in x], excl, force)
