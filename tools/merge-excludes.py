#!/usr/bin/env python3
"""git merge driver for build-excludes.txt: a line removed on either side goes (its file came into
the build there), a line added on either side comes; comments stay on top, patterns sorted.
Register: git config merge.excludes.driver "python3 tools/merge-excludes.py %O %A %B" """
import sys

def read(path):
    with open(path) as f:
        return f.read().splitlines()

base, ours, theirs = (read(p) for p in sys.argv[1:4])
head = [l for l in ours if l.startswith('#')]
pats = lambda ls: {l.strip() for l in ls if l.strip() and not l.startswith('#')}
b, o, t = pats(base), pats(ours), pats(theirs)
result = (o & t) | (o - b) | (t - b)
with open(sys.argv[2], 'w') as f:
    f.write('\n'.join(head) + '\n\n' + '\n'.join(sorted(result)) + '\n')
