"""Adapts an unpacked AAR's res/ to Debian's aapt (v1, Android 10, API 29 framework), which
predates some aapt2 syntax that libraries now ship. Usage: aar_res.py <unpacked aar dir>.
- <id name="x"/> becomes <item type="id" name="x"/>;
- <macro name="m">v</macro> is removed and each @macro/m reference replaced by v;
- a percentage <dimen> becomes a fraction-format dimen item, and android: attributes in a
  declare-styleable lose the format that redefines them;
- an attribute declared twice in one declare-styleable keeps its first declaration;
- attributes of API levels above 29 (android:lStar, ...) are dropped, and so are
  resource folders qualified for those levels (-v30 and up), which this framework cannot link;
- every @+id is also declared in values, since aapt v1 links @id references made before it."""
import os, re, shutil, sys

NEWER_ATTRS = {'lStar'}
root = os.path.join(sys.argv[1], 'res')
if not os.path.isdir(root):
    sys.exit(0)
for d in os.listdir(root):
    m = re.search(r'-v(\d+)$', d)
    if m and int(m.group(1)) > 29:
        shutil.rmtree(os.path.join(root, d))
files = [os.path.join(dp, f) for dp, _, fs in os.walk(root) for f in fs if f.endswith('.xml')]
text = {f: open(f, encoding='utf-8').read() for f in files}
macro = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
macros = {}
for f, t in text.items():
    for name, value in macro.findall(t):
        macros[name] = value.strip()
def expand(value, depth=0):
    return re.sub(r'@macro/([\w.]+)', lambda m: expand(macros[m.group(1)], depth + 1), value) if depth < 10 else value
def styleable(m):
    seen, out = set(), []
    for line in m.group(0).split('\n'):
        a = re.search(r'<attr\b[^>]*\bname="([^"]+)"', line)
        if a and a.group(1) in seen and '/>' in line:
            continue
        if a:
            seen.add(a.group(1))
        out.append(line)
    return '\n'.join(out)
for f, t in text.items():
    n = macro.sub('', t)
    n = expand(n)
    n = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', n)
    n = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', n)
    n = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', n)
    n = re.sub(r'(<attr\b[^>]*?)\s+format="[^"]*"([^>]*\bname="android:)', r'\1\2', n)
    n = re.sub(r'(<attr\b[^>]*\bname="android:[^"]*")\s+format="[^"]*"', r'\1', n)
    n = re.sub(r'<declare-styleable\b.*?</declare-styleable>', styleable, n, flags=re.S)
    for a in NEWER_ATTRS:
        n = re.sub(r'\s+android:%s="[^"]*"' % a, '', n)
        n = re.sub(r'\s*<attr name="android:%s"\s*/>' % a, '', n)
        n = re.sub(r'\s*<item name="android:%s">[^<]*</item>' % a, '', n)
    if n != t:
        open(f, 'w', encoding='utf-8').write(n)
ids = set()
for f in files:
    if os.path.exists(f):
        ids.update(re.findall(r'@\+id/([\w.]+)', open(f, encoding='utf-8').read()))
if ids:
    os.makedirs(os.path.join(root, 'values'), exist_ok=True)
    with open(os.path.join(root, 'values', 'aar_ids.xml'), 'w') as out:
        out.write('<resources>\n%s</resources>\n' % ''.join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)))
