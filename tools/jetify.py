#!/usr/bin/env python3
"""Points a library jar's android.support references at their androidx classes, as Android's build does
(Jetifier) for libraries published against the support library; tools/resources.sh runs it on the AARs that
no registry serves as an androidx build (refresh-header-material 2.1.0, SmartRefreshLayout's MaterialHeader).

    tools/jetify.py JAR OUT_DIR    writes the jar's classes that name android.support, rewritten, into OUT_DIR
"""
import os, struct, sys, zipfile

# the support classes these libraries name -> their androidx classes
MAP = [
    (b'android/support/annotation/', b'androidx/annotation/'),
    (b'android/support/v4/content/ContextCompat', b'androidx/core/content/ContextCompat'),
    (b'android/support/v4/view/animation/FastOutSlowInInterpolator',
     b'androidx/interpolator/view/animation/FastOutSlowInInterpolator'),
]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rewrite(data):
    """The class file with each Utf8 constant's support names replaced; the rest of the file stays as it is."""
    count = struct.unpack_from('>H', data, 8)[0]
    out, pos, i = [data[:10]], 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack_from('>H', data, pos + 1)[0]
            s = data[pos + 3:pos + 3 + n]
            for old, new in MAP:
                s = s.replace(old, new)
            if b'android/support/' in s:
                print(f'jetify.py: no androidx class for {s.decode(errors="replace")}', file=sys.stderr)
            out.append(bytes([1]) + struct.pack('>H', len(s)) + s)
            pos += 3 + n
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
        i += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b''.join(out)


def main(jar, out_dir):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            data = z.read(name)
            if name.endswith('.class') and b'android/support/' in data:
                path = os.path.join(out_dir, name)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, 'wb') as f:
                    f.write(rewrite(data))


if __name__ == '__main__':
    main(*sys.argv[1:])
