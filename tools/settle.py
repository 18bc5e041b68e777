#!/usr/bin/env python3
"""Brings files into the build and settles build-excludes.txt. Run from the project's root.

  python3 tools/settle.py [--bring PREFIX ...] [--dry] [--rounds N]

--bring PREFIX: takes out of build-excludes.txt every pattern that starts with PREFIX (a file or a
folder of src/main/java). Then, each round: a clean compile of the app module; every file with an
error goes (back) into build-excludes.txt; until the compile is green or N rounds have run.
--dry: one compile, no change to build-excludes.txt; prints the files with errors.
Files that were in the build before the run and fell out are printed as REGRESSIONS: mend them.
Logs: /tmp/settle-<folder>/rN.log (kotlinc prints every error twice). Maven's JVM: -Xmx5g (SETTLE_MAVEN_OPTS overrides).
"""
import argparse, os, re, subprocess, sys, time

EX = 'build-excludes.txt'
KT = re.compile(r'^\[ERROR\] file://.*?/target/filtered-src/(\S+?\.kt):\d+:\d+ ')
JAVA = re.compile(r'^\[ERROR\] .*?/target/filtered-src/(\S+?\.java):\[\d+,\d+\] ')


def read():
    lines = open(EX).read().splitlines()
    return [l for l in lines if l.startswith('#')], {l.strip() for l in lines if l.strip() and not l.startswith('#')}


def write(head, pats):
    open(EX, 'w').write('\n'.join(head) + '\n\n' + '\n'.join(sorted(pats)) + '\n')


ap = argparse.ArgumentParser()
ap.add_argument('--bring', nargs='*', default=[])
ap.add_argument('--dry', action='store_true')
ap.add_argument('--rounds', type=int, default=30)
a = ap.parse_args()
head, pats = read()
before = set(pats)
if a.bring:
    pats = {p for p in pats if not any(p.startswith(b) for b in a.bring)}
    print(f'brought in {len(before - pats)} patterns')
    write(head, pats)
brought = before - pats
logs = '/tmp/settle-' + os.path.basename(os.getcwd())
os.makedirs(logs, exist_ok=True)
env = dict(os.environ)
env['MAVEN_OPTS'] = os.environ.get('SETTLE_MAVEN_OPTS', '-Xmx5g')
for rnd in range(1 if a.dry else a.rounds):
    t = time.time()
    log = f'{logs}/r{rnd}.log'
    subprocess.run(['rm', '-rf', 'app/target/classes', 'app/target/kotlin-ic'])
    with open(log, 'w') as f:
        rc = subprocess.run(['mvn', '-B', '-o', 'compile', '-pl', 'app', '-am', '-Dkotlin.compiler.daemon=false'],
                            stdout=f, stderr=subprocess.STDOUT, env=env).returncode
    bad = set()
    for line in open(log, errors='replace'):
        m = KT.match(line) or JAVA.match(line)
        if m:
            bad.add(m.group(1))
    print(f'round {rnd}: rc={rc} files with errors={len(bad)} {time.time() - t:.0f}s log={log}', flush=True)
    if a.dry:
        print('\n'.join(sorted(bad)))
        break
    if rc == 0:
        break
    if not bad:
        sys.exit(f'the build failed without a file error: read {log}')
    pats |= bad
    write(head, pats)
if rc != 0:
    print('NOT GREEN: the last round failed, so the files it kept are not checked yet; run more rounds')
head, pats = read()
back = sorted(p for p in pats - before)
if back:
    print('REGRESSIONS (were in the build, fell out):\n  ' + '\n  '.join(back))
print(f'brought in and kept: {len(brought - pats)} of {len(brought)}; excluded now: {len(pats)}')
