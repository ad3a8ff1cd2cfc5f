# Placeholders of the stand-alone and word-memory games (exec'd by data/make-art.py).
_inside_before_games3 = inside
def inside(kind, x, y, w, h):                              # "arrow-left" etc.: the triangle turned
    if kind.startswith("arrow-"):
        d = kind[6:]
        x, y = {"up": (x, y), "down": (x, h - 1 - y), "left": (y, x), "right": (y, w - 1 - x)}[d]
        return _inside_before_games3("triangle", x, y, w, h)
    return _inside_before_games3(kind, x, y, w, h)

SHAPES = ["circle", "square", "diamond", "triangle"]
COLOURS = ["E53935", "1E88E5", "43A047", "FDD835", "8E24AA", "FB8C00", "00ACC1", "6D4C41", "546E7A"]
# Arrows of changingdirections, feedback marks, the memory grid's button.
for d in ("left", "up", "right", "down"):
    png(d + ".png", 48, 48, CLEAR, rgba("263238"), "arrow-" + d)
png("checkmark.png", 48, 48, CLEAR, rgba("2E7D32"), "circle")
png("button_clear.png", 48, 48, CLEAR, rgba("C62828"), "square")
png("yellowbutton.png", 24, 24, rgba("FBC02D"), rgba("FFEB3B"), "square")
# Category pictures (PNG data under the .jpg names the games load): one background per category,
# within it every index a different colour and shape.
for i, (prefix, count) in enumerate([("categoryart", 12), ("category_cards", 12), ("categorydie", 9),
                                     ("category_people", 12), ("categoryanimals", 12), ("category_cars", 12),
                                     ("categorytools", 12), ("categorykitchen", 12)]):
    for n in range(1, count + 1):
        png("%s%d.jpg" % (prefix, n), 24, 24, rgba(COLOURS[i]), rgba(COLOURS[(i + n) % 9] if (i + n) % 9 != i else "FFFFFF"),
            "fill" if n == 9 else SHAPES[n % 4])
# Faces of facelist.txt (white background) and faces2.txt (grey background), 36 each.
for bg, prefix in (("FFFFFF", "facea"), ("B0BEC5", "faceb")):
    for n in range(36):
        png("%s%d.png" % (prefix, n + 1), 24, 24, rgba(bg), rgba(COLOURS[n % 9]), SHAPES[n // 9])
# Sounds: one silent MPEG-1 layer III frame (32 kbit/s, 32 kHz, mono) under each name the games load.
for name in ["ding", "buzz", "start", "countdown"] + ["levelup%d" % k for k in range(1, 7)]:
    with open(os.path.join(OUT, name + ".mp3"), "wb") as f:
        f.write(b"\xff\xfb\x18\xc0" + bytes(140))
png("1px.png", 1, 1, CLEAR, CLEAR, "fill")               # the grid items' transparent picture
