#!/usr/bin/env python3
"""Find the largest compiling subset: start from (files not on out-list) + candidates, compile with
kotlinc then javac, drop files with errors (and importers of dropped files), repeat to a fixpoint.
Writes the result back into out-list.txt (keeping group headers). Run from a repo root after one
`mvn -B -q generate-sources` (needs target/aar-classes, target/classpath.txt, target/generated-sources/r).
Developer tool (python3 build/prune.py ...), not part of the build.
usage: prune.py [--fast [--rebase]] [--add PART_OR_FILE ...]
--fast: compile the files in the build once into target/base-classes (again with --rebase, e.g. after
`git merge main` or after editing a file that is in the build), then compile only the candidates
against it: much quicker. Without --fast everything is compiled each iteration."""
import os, re, subprocess, sys, shutil, collections, time, fcntl
ROOT = os.getcwd(); SRC = 'src/main/java'; T = 'target'
args = sys.argv[1:]
add = []
if '--add' in args:
    i = args.index('--add'); add = args[i+1:]
def read_out():
    return open('out-list.txt').read().split('\n')
lines = read_out()
out = set(l for l in lines if l and not l.startswith('#'))
allf = set()
for dp, _, fs in os.walk(SRC):
    for f in fs: allf.add(os.path.relpath(os.path.join(dp, f), SRC))
cand = allf - out
fast = '--fast' in args
add = [a for a in add if not a.startswith('--')]
cand0 = set(cand)
for a in add:
    pf = f'../shared/parts/{a}.txt'
    if os.path.exists(pf):
        cand |= set(l.strip() for l in open(pf) if l.strip()) & allf
    elif a == 'ALL':
        cand |= allf
    else:
        cand |= set(f for f in allf if f == a or f.startswith(a.rstrip('/') + '/'))
def fq(f):
    return f.rsplit('.', 1)[0].replace('/', '.')
imports = {}
for f in allf:
    try: txt = open(os.path.join(SRC, f), encoding='utf-8', errors='replace').read()
    except Exception: txt = ''
    imports[f] = set(re.findall(r'^import\s+([\w.]+)', txt, re.M))
importers = collections.defaultdict(set)
for f, im in imports.items():
    for i in im: importers[i].add(f)
cp = open(f'{T}/classpath.txt').read().strip() + f':{T}/aar-classes'
err = re.compile(r'^(?:e: )?(?:file://)?(?:\S*?/)?target/psrc/(\S+?\.(?:kt|java)):\d+(?::\d+)?:? (?:error|e):', re.M)
err2 = re.compile(r'^e: (?:file://)?\S*?/target/psrc/(\S+?\.(?:kt|java)):', re.M)
def slot():
    # at most 3 compiles at once on this machine (memory; build/kotlinc.sh takes the same slots)
    while True:
        for i in range(3):
            fh = open(f'/tmp/kotlinc-slot-{i}', 'w')
            try:
                fcntl.flock(fh, fcntl.LOCK_EX | fcntl.LOCK_NB); return fh
            except OSError:
                fh.close()
        time.sleep(5)
def compile_set(c, **kw):
    fh = slot()
    try:
        return compile_set2(c, **kw)
    finally:
        fh.close()
def compile_set2(c, outdir=f'{T}/pout', stubs=True, base=None):
    cp2 = (base + ':' if base else '') + cp
    if os.path.exists(f'{T}/psrc'): shutil.rmtree(f'{T}/psrc')
    for f in c:
        d = os.path.join(T, 'psrc', os.path.dirname(f)); os.makedirs(d, exist_ok=True)
        shutil.copy(os.path.join(SRC, f), os.path.join(T, 'psrc', f))
    stub_javas = []
    for dp, _, fs in (os.walk('stubs/sdk') if stubs else ()):
        for f in fs:
            rel = os.path.relpath(os.path.join(dp, f), 'stubs/sdk')
            if f.endswith('.java'): stub_javas.append(os.path.join(T, 'psrc', rel))
            os.makedirs(os.path.join(T, 'psrc', os.path.dirname(rel)), exist_ok=True)
            shutil.copy(os.path.join(dp, f), os.path.join(T, 'psrc', rel))
    if os.path.exists(outdir): shutil.rmtree(outdir)
    os.makedirs(outdir)
    bad = set(); log = ''
    if any(f.endswith('.kt') for f in c):
        r = subprocess.run(['java', '-Xmx7g', '-Xss8m', '-cp', f'{T}/kotlinc/*', 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
            '-no-stdlib', '-no-reflect', '-jvm-target', '17', '-nowarn', '-Xjvm-default=all', '-module-name', 'app', '-language-version', '1.9', '-api-version', '1.9',
            f'-Xplugin={T}/kotlinc-plugins/kotlin-parcelize-compiler-2.0.21.jar',
            f'-Xplugin={T}/kotlinc-plugins/kotlin-serialization-compiler-plugin-embeddable-2.0.21.jar',
            '-cp', cp2] + ([f'-Xfriend-paths={base}'] if base else []) + ['-d', outdir, f'{T}/psrc', f'{T}/generated-sources/r'], capture_output=True, text=True)
        log = r.stdout + r.stderr
        bad = set(err.findall(log)) | set(err2.findall(log)) | set(re.findall(r'Somewhere in file \S*?/target/psrc/(\S+?\.kt)', log))
        if r.returncode != 0 and not bad:
            open(f'{T}/prune-kotlin.log', 'w').write(log); print('kotlinc failed without file errors; see target/prune-kotlin.log'); sys.exit(1)
        if bad: return bad, log
    javas = [os.path.join(T, 'psrc', f) for f in c if f.endswith('.java')] + stub_javas  # the Java stand-ins too (else --fast candidates miss them)
    rs = [os.path.join(dp, f) for dp, _, fs in os.walk(f'{T}/generated-sources/r') for f in fs]
    if javas:
        open(f'{T}/javac-args', 'w').write('\n'.join(javas + rs))
        r = subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '100000', '-proc:none', '--release', '17', '-d', outdir, '-cp', outdir + ':' + cp2, f'@{T}/javac-args'], capture_output=True, text=True)
        log = r.stdout + r.stderr
        bad = set(err.findall(log))
        if r.returncode != 0 and not bad:
            open(f'{T}/prune-javac.log', 'w').write(log); print('javac failed without file errors; see target/prune-javac.log'); sys.exit(1)
    return bad, log
base = None
if fast:
    base = f'{T}/base-classes'
    if '--rebase' in args or not os.path.isdir(base):
        first = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], capture_output=True, text=True).stdout.split()[-1]
        orig = set(os.path.relpath(x, SRC) for x in subprocess.run(['git', 'ls-tree', '-r', '--name-only', first, SRC], capture_output=True, text=True).stdout.split())
        while True:
            print(f'building {base} from the {len(cand0)} files in the build ...', flush=True)
            bad, log = compile_set(cand0, outdir=base)
            open(f'{T}/prune-base.log', 'w').write(log)
            if not bad: break
            old = sorted(f for f in bad if f in orig)
            if old:
                shutil.rmtree(base); print('files in the build do not compile (fix them first; target/prune-base.log):', old[:20]); sys.exit(1)
            print('new files that do not compile go on the out-list:', sorted(bad))
            cand0 -= bad; cand -= bad
it = 0
while True:
    it += 1; t0 = time.time()
    bad, log = compile_set(cand - cand0, stubs=False, base=base) if fast else compile_set(cand)
    open(f'{T}/prune-iter{it}.log', 'w').write(log)
    print(f'iter {it}: {len(cand)} files, {len(bad)} with errors ({time.time()-t0:.0f}s)', flush=True)
    if not bad: break
    stub_bad = [f for f in bad if os.path.exists(os.path.join('stubs/sdk', f)) and f not in allf]
    if stub_bad:
        print('errors in stubs/sdk (fix them):', stub_bad); sys.exit(1)
    # drop bad files and (transitively) files importing their classes
    drop = set(bad); stack = list(bad)
    while stack:
        f = stack.pop()
        for g in importers.get(fq(f), ()):
            if g in cand and g not in drop: drop.add(g); stack.append(g)
    cand -= drop
new_out = allf - cand
res = []
for l in lines:
    if not l or l.startswith('#') or l in new_out: res.append(l)
present = set(l for l in res if l and not l.startswith('#'))
missing = sorted(new_out - present)
if missing:
    res.append('# not compiling yet'); res += missing
open('out-list.txt', 'w').write('\n'.join(res).rstrip('\n') + '\n')
print(f'done: {len(cand)} files compile; out-list holds {len(new_out)}')
