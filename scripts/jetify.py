#!/usr/bin/env python3
"""Rewrites the android.support names in ARouter's class files to their AndroidX names, as Android's Jetifier does.
Usage: jetify.py FILE.class... | jetify.py --jar IN.jar OUT.jar"""
import struct, sys, zipfile

MAP = [
    ("android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"),
    ("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"),
    ("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"),
    ("android/support/annotation/", "androidx/annotation/"),
]
MAP += [(a.replace("/", "."), b.replace("/", ".")) for a, b in MAP]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(data):
    count = struct.unpack(">H", data[8:10])[0]
    out, i, n = [data[:10]], 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack(">H", data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length].decode("utf-8", "surrogatepass")
            for old, new in MAP:
                text = text.replace(old, new)
            raw = text.encode("utf-8", "surrogatepass")
            out.append(bytes([1]) + struct.pack(">H", len(raw)) + raw)
            i += 3 + length
        else:
            out.append(data[i:i + 1 + SIZES[tag]])
            i += 1 + SIZES[tag]
        n += 2 if tag in (5, 6) else 1
    out.append(data[i:])
    return b"".join(out)


if sys.argv[1] == "--jar":
    with zipfile.ZipFile(sys.argv[2]) as src, zipfile.ZipFile(sys.argv[3], "w") as dst:
        for item in src.infolist():
            data = src.read(item)
            dst.writestr(item, jetify(data) if item.filename.endswith(".class") else data)
else:
    for path in sys.argv[1:]:
        with open(path, "rb") as f:
            data = f.read()
        with open(path, "wb") as f:
            f.write(jetify(data))
