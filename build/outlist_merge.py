#!/usr/bin/env python3
"""git merge driver for out-list.txt: a line stays out only if both sides keep it; lines either side
added (new files, headers) are kept. usage: outlist_merge.py BASE OURS THEIRS (writes OURS)"""
import sys
base, ours, theirs = (open(p).read().split('\n') for p in sys.argv[1:4])
bs, os_, ts = set(base), set(ours), set(theirs)
def keep(l):
    if not l or l.startswith('#'): return True
    return (l in os_ and l in ts) or (l not in bs)
res, seen = [], set()
for l in ours:
    if keep(l) and (l not in seen or not l or l.startswith('#')):
        res.append(l); seen.add(l)
# lines theirs added that ours lacks: insert after the group header they sit under in theirs
hdr = None; extra = {}
for l in theirs:
    if l.startswith('#'): hdr = l; continue
    if l and l not in bs and l not in os_:
        extra.setdefault(hdr, []).append(l)
out = []
for i, l in enumerate(res):
    out.append(l)
    if l in extra:
        out += extra.pop(l)
for h, ls in extra.items():
    out += ([h] if h and h not in res else []) + ls
open(sys.argv[2], 'w').write('\n'.join(out))
