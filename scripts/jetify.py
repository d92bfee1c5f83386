#!/usr/bin/env python3
"""jetify.py (DIR | IN.jar OUT.jar) OLD=NEW ...
Renames support-library references in compiled classes to their AndroidX names (what Gradle's Jetifier does for
a project with android.enableJetifier): every CONSTANT_Utf8 entry of each .class file gets the replacements.
ARouter 1.5.2 (api and compiler) still names android.support.v4 classes."""
import io, os, struct, sys, zipfile


def rewrite(data, pairs):
    if data[:4] != b'\xca\xfe\xba\xbe':
        return data
    out = io.BytesIO(); out.write(data[:10])
    count = struct.unpack('>H', data[8:10])[0]; pos = 10; i = 1; changed = False
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            s = data[pos + 3:pos + 3 + n]; t = s
            for a, b in pairs:
                t = t.replace(a, b)
            changed |= t != s
            out.write(b'\x01' + struct.pack('>H', len(t)) + t); pos += 3 + n
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out.write(data[pos:pos + size]); pos += size
            if tag in (5, 6):
                i += 1
        i += 1
    out.write(data[pos:])
    return out.getvalue() if changed else data


args = sys.argv[1:]
pairs = [tuple(x.encode().split(b'=', 1)) for x in args if '=' in x]
paths = [x for x in args if '=' not in x]
if len(paths) == 1:
    for root, _, files in os.walk(paths[0]):
        for f in files:
            if f.endswith('.class'):
                p = os.path.join(root, f); d = open(p, 'rb').read(); r = rewrite(d, pairs)
                if r is not d:
                    open(p, 'wb').write(r)
else:
    with zipfile.ZipFile(paths[0]) as zin, zipfile.ZipFile(paths[1], 'w', zipfile.ZIP_DEFLATED) as zout:
        for item in zin.infolist():
            d = zin.read(item.filename)
            zout.writestr(item, rewrite(d, pairs) if item.filename.endswith('.class') else d)
