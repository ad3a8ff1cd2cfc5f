#!/usr/bin/python3
"""Writes src/main/assets/fontawesome.ttf: a placeholder for the icon font (FontAwesome) that the
runtime gives the code, with one plain solid shape for each icon code the code shows, so that
icons can be told apart (objectswap's twelve, howto2's clock). Needs Debian's python3-fonttools."""
import math, os
from fontTools.fontBuilder import FontBuilder
from fontTools.pens.ttGlyphPen import TTGlyphPen

def ring(cx, cy, r, n=24, start=90):
    return [(cx + r * math.cos(math.radians(start - 360 * k / n)), cy + r * math.sin(math.radians(start - 360 * k / n)))
            for k in range(n)]

def star(cx, cy, r1, r2, n):
    return [(cx + (r1 if k % 2 == 0 else r2) * math.cos(math.radians(90 - 180 * k / n)),
             cy + (r1 if k % 2 == 0 else r2) * math.sin(math.radians(90 - 180 * k / n))) for k in range(2 * n)]

def box(x0, y0, x1, y1):
    return [(x0, y0), (x0, y1), (x1, y1), (x1, y0)]

# code: (name, contours); y runs up, 0..800, shapes drawn clockwise, holes anticlockwise
ICONS = {
    0xf005: ("star", [star(400, 380, 400, 160, 5)]),
    0xf004: ("heart", [[(400, 20), (40, 420), (60, 640), (220, 740), (400, 600), (580, 740), (740, 640), (760, 420)]]),
    0xf0e7: ("bolt", [[(460, 800), (160, 360), (380, 360), (300, 0), (640, 480), (420, 480)]]),
    0xf13d: ("anchor", [[(340, 0), (340, 340), (0, 340), (0, 460), (340, 460), (340, 800), (460, 800),
                         (460, 460), (800, 460), (800, 340), (460, 340), (460, 0)]]),
    0xf0c2: ("cloud", [[(x, 250 + (y - 400) * 0.6) for x, y in ring(400, 400, 400, 16)]]),
    0xf1b0: ("paw", [box(60, 500, 260, 700), box(300, 560, 500, 760), box(540, 500, 740, 700), box(200, 40, 600, 420)]),
    0xf0e9: ("umbrella", [[(0, 400)] + [(400 - 400 * math.cos(math.radians(a)), 400 + 400 * math.sin(math.radians(a)))
                                         for a in range(15, 180, 15)] + [(800, 400), (440, 400), (440, 0), (360, 0), (360, 400)]]),
    0xf06c: ("leaf", [[(100, 0), (60, 420), (700, 800), (740, 380)]]),
    0xf219: ("diamond", [[(400, 0), (0, 400), (400, 800), (800, 400)]]),
    0xf084: ("key", [box(0, 500, 300, 800), box(300, 600, 800, 700), box(650, 450, 750, 600)]),
    0xf135: ("rocket", [[(200, 0), (200, 500), (400, 800), (600, 500), (600, 0)]]),
    0xf185: ("sun", [star(400, 400, 400, 280, 12)]),
    0xf017: ("clock", [ring(400, 400, 400), ring(400, 400, 300)[::-1], box(360, 380, 440, 680)]),
}

def glyph(contours):
    pen = TTGlyphPen(None)
    for c in contours:
        pen.moveTo(tuple(map(round, c[0])))
        for p in c[1:]:
            pen.lineTo(tuple(map(round, p)))
        pen.closePath()
    return pen.glyph()

order = [".notdef", "space"] + [name for name, _ in ICONS.values()]
fb = FontBuilder(1000, isTTF=True)
fb.setupGlyphOrder(order)
fb.setupCharacterMap({0x20: "space", **{code: name for code, (name, _) in ICONS.items()}})
glyphs = {".notdef": glyph([box(100, 0, 700, 800)]), "space": TTGlyphPen(None).glyph()}
glyphs.update({name: glyph(contours) for name, contours in ICONS.values()})
fb.setupGlyf(glyphs)
fb.setupHorizontalMetrics({name: (900 if name != "space" else 300, 50) for name in order})
fb.setupHorizontalHeader(ascent=850, descent=-150)
fb.setupNameTable({"familyName": "Icon Placeholder", "styleName": "Regular"})
fb.setupOS2(sTypoAscender=850, usWinAscent=850, usWinDescent=150)
fb.setupPost()
fb.save(os.path.join(os.path.dirname(__file__), "..", "src", "main", "assets", "fontawesome.ttf"))
