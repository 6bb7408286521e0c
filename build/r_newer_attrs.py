#!/usr/bin/env python3
"""Puts back into the generated R classes the framework attributes that aar_res.py drops for aapt
(Android 10 can't link them): android:lStar (API 31, id 0x01010647) in ColorStateListItem, which
androidx.core's ColorStateListInflaterCompat reads as R.styleable.ColorStateListItem_android_lStar.
Robolectric's framework (SDK 35) knows the attribute at run time. Usage: r_newer_attrs.py <r dir>."""
import os, re, sys

NEWER = {('ColorStateListItem', 'lStar'): 0x01010647}
for dp, _, fs in os.walk(sys.argv[1]):
    for f in fs:
        if f != 'R.java':
            continue
        p = os.path.join(dp, f)
        t = open(p, encoding='utf-8').read()
        for (styleable, attr), attr_id in NEWER.items():
            m = re.search(r'public static final int\[\] %s = \{([^}]*)\};' % styleable, t)
            if not m:
                continue
            ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(1))]
            if attr_id in ids:
                continue
            ids = sorted(ids + [attr_id])
            pos = ids.index(attr_id)
            t = t[:m.start(1)] + '\n            ' + ', '.join('0x%08x' % i for i in ids) + '\n        ' + t[m.end(1):]
            t = re.sub(r'(public static final int %s_(\w+) = )(\d+);' % styleable,
                       lambda n: n.group(1) + str(int(n.group(3)) + (int(n.group(3)) >= pos)) + ';', t)
            t = t.replace('public static final int[] %s = {' % styleable,
                          'public static final int %s_android_%s = %d;\n        public static final int[] %s = {'
                          % (styleable, attr, pos, styleable), 1)
        open(p, 'w', encoding='utf-8').write(t)
