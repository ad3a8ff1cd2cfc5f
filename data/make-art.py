#!/usr/bin/env python3
"""Writes the placeholder art in src/main/assets: one plain solid shape per image (PNG data;
the two splash files keep the .jpg names that the code loads, BitmapFactory reads either).
The parts data/art-*.py, run at the end in name order, use png() and rgba() for their screens."""
import glob, os, struct, zlib

OUT = os.path.join(os.path.dirname(__file__), "..", "src", "main", "assets")

def rgba(hexstr, a=255):
    return tuple(int(hexstr[i:i + 2], 16) for i in (0, 2, 4)) + (a,)

def inside(kind, x, y, w, h):
    r = min(w, h) / 2                                      # -1..1 across the shorter side
    u, v = (x + 0.5 - w / 2) / r, (y + 0.5 - h / 2) / r
    if kind == "circle":
        return u * u + v * v <= 0.7
    if kind == "square":
        return abs(u) <= 0.7 and abs(v) <= 0.7
    if kind == "diamond":
        return abs(u) + abs(v) <= 0.9
    if kind == "triangle":
        return -0.7 <= v <= 0.7 and abs(u) <= (v + 0.7) / 1.4 * 0.8
    if kind == "cross":
        return (abs(u) <= 0.25 and abs(v) <= 0.75) or (abs(v) <= 0.25 and abs(u) <= 0.75)
    if kind == "ring":
        return 0.3 <= u * u + v * v <= 0.7
    if kind == "x":
        return abs(abs(u) - abs(v)) <= 0.3 and abs(u) <= 0.75 and abs(v) <= 0.75
    return True                                            # "fill"

def png(name, w, h, bg, fg, kind, box=None):
    """box (left, top, side): the square that the shape fills, else the whole picture."""
    left, top, bw, bh = (box[0], box[1], box[2], box[2]) if box else (0, 0, w, h)
    rows = b"".join(b"\0" + b"".join(bytes(fg if inside(kind, x - left, y - top, bw, bh) else bg)
                                      for x in range(w)) for y in range(h))
    def chunk(t, d):
        return struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d))
    data = (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 6, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(rows, 9)) + chunk(b"IEND", b""))
    with open(os.path.join(OUT, name), "wb") as f:
        f.write(data)

CLEAR, WHITE = (0, 0, 0, 0), rgba("FFFFFF")
# Splash: dark background behind the white title texts, a teal circle in the middle.
png("splash_portrait_no_text.jpg", 45, 80, rgba("0A0B2B"), rgba("07ACA6"), "circle")
png("splash_landscape_no_text.jpg", 80, 45, rgba("0A0B2B"), rgba("07ACA6"), "circle")
# Main menu icons: white shapes drawn over the coloured menu panels.
for name, kind in [("games", "square"), ("tc", "triangle"), ("learning", "diamond"),
                   ("scores", "triangle"), ("schedule", "square"), ("upgrade", "diamond"),
                   ("moreapps", "circle"), ("settings", "circle")]:
    png("menu_%s.png" % name, 24, 24, CLEAR, WHITE, kind)
# Game icons, one per area (gameseq.img), in the area colour.
for area, colour in [("memory", "1565C0"), ("attention", "E65100"), ("flexibility", "2E7D32"),
                     ("math", "6A1B9A"), ("language", "C62828")]:
    png("area_%s.png" % area, 24, 24, CLEAR, rgba(colour), "circle")
# App icons (login screen, house ad, cross promotion) and the cross-promotion picture.
png("newfree114darker.png", 24, 24, CLEAR, rgba("07ACA6"), "circle")
png("iconpro100.png", 24, 24, CLEAR, rgba("F9A825"), "circle")
png("icon72.png", 24, 24, CLEAR, rgba("07ACA6"), "square")
png("msfeature.png", 48, 24, rgba("0A0B2B"), rgba("07ACA6"), "diamond")
# The menu's schedule offer (reviewbugger): the menu's schedule shape in the app's teal.
png("schedule.png", 24, 24, CLEAR, rgba("07ACA6"), "square")

for part in sorted(glob.glob(os.path.join(os.path.dirname(__file__), "art-*.py"))):
    exec(open(part, encoding="utf-8").read())
