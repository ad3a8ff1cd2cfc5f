# Games on the shared engine stepgame (part games1): the engine's feedback images and sounds,
# and the stimuli of alteredstates, anticipation1-3, attentionlevel1, blockorder, changingfocus,
# changingfocus2, dividedattention1-2, doublememory and mathflow.
_inside = inside

def inside(kind, x, y, w, h):                          # more plain shapes for stimulus sets
    r = min(w, h) / 2
    u, v = (x + 0.5 - w / 2) / r, (y + 0.5 - h / 2) / r
    if kind == "cross":
        return (abs(u) <= 0.25 and abs(v) <= 0.75) or (abs(v) <= 0.25 and abs(u) <= 0.75)
    if kind == "ring":
        return 0.3 <= u * u + v * v <= 0.7
    if kind == "bar":
        return abs(u) <= 0.8 and abs(v) <= 0.3
    if kind == "x":
        return abs(abs(u) - abs(v)) <= 0.3 and abs(u) <= 0.75 and abs(v) <= 0.75
    if kind == "left":
        return -0.6 <= u <= 0.6 and abs(v) <= (u + 0.6) / 1.2 * 0.7
    if kind == "right":
        return -0.6 <= u <= 0.6 and abs(v) <= (0.6 - u) / 1.2 * 0.7
    if kind == "down":
        return -0.7 <= v <= 0.7 and abs(u) <= (0.7 - v) / 1.4 * 0.8
    if kind == "vbar":
        return abs(u) <= 0.3 and abs(v) <= 0.8
    if kind == "frame":
        return max(abs(u), abs(v)) <= 0.75 and max(abs(u), abs(v)) >= 0.45
    if kind == "dot":
        return u * u + v * v <= 0.15
    if kind == "half":
        return u * u + v * v <= 0.7 and v <= 0
    if kind == "corner":
        return (-0.7 <= u <= -0.2 and abs(v) <= 0.7) or (-0.7 <= u <= 0.7 and 0.2 <= v <= 0.7)
    return _inside(kind, x, y, w, h)

def silent_mp3(name):                                  # one silent MPEG-1 Layer III frame
    with open(os.path.join(OUT, name), "wb") as f:
        f.write(b"\xff\xfb\x10\xc4" + bytes(100))

# stepgame: the correct and incorrect feedback, its sounds, the Back arrow of its top bars.
png("checkmark.png", 48, 48, CLEAR, rgba("2E7D32"), "circle")
png("button_clear.png", 48, 48, CLEAR, rgba("C62828"), "x")
png("1px.png", 1, 1, CLEAR, CLEAR, "fill")
png("backarrow_dark.png", 24, 24, CLEAR, rgba("282828"), "left")
png("backarrow_light.png", 24, 24, CLEAR, WHITE, "left")
for s in ["ding", "start", "buzz", "countdown"] + ["levelup%d" % i for i in range(1, 7)]:
    silent_mp3(s + ".mp3")
# alteredstates: 52 sets of four, colorstate<4k+1..4k+4>.jpg = (colour A, state X), (A, Y),
# (B, X), (B, Y): 1-3 and 2-4 differ only by colour, 1-2 and 3-4 only by state (the shape).
PALETTE = ["E53935", "1E88E5", "43A047", "FDD835", "8E24AA", "FB8C00", "00ACC1", "6D4C41",
           "EC407A", "212121"]
SHAPES = ["circle", "square", "diamond", "triangle", "cross", "ring", "bar", "x"]
sets = [(a, b, s, t) for a in range(10) for b in range(a + 1, 10) for s, t in
        [(0, 1), (2, 3), (4, 5), (6, 7)]][::3][:52]
for k, (a, b, s, t) in enumerate(sets):
    for n, (c, kind) in enumerate([(a, s), (a, t), (b, s), (b, t)]):
        png("colorstate%d.jpg" % (k * 4 + n + 1), 32, 32, WHITE, rgba(PALETTE[c]), SHAPES[kind])
# Picture categories of anticipation1 and dividedattention1, <prefix><n>.<ext>: each category has
# its own shape on its own ground (the player picks pictures by category), and its pictures differ
# in colour (anticipation1 asks whether two pictures are the same); Shapes holds four shapes.
COLOURS = PALETTE + ["3949AB", "C0CA33", "00897B", "D81B60", "5D4037", "78909C"]
for prefix, ext, n, kind, bg in [("category_cars", "jpg", 15, "bar", "ECEFF1"),
                                 ("categoryart", "jpg", 12, "ring", "FFF8E1"),
                                 ("category_cards", "jpg", 12, "frame", "E8F5E9"),
                                 ("category_dice", "jpg", 11, "square", "FFEBEE"),
                                 ("category_people", "jpg", 14, "circle", "E3F2FD"),
                                 ("categoryanimals", "jpg", 12, "diamond", "F3E5F5"),
                                 ("categorytools", "jpg", 12, "cross", "FFFDE7")]:
    for i in range(n):
        png("%s%d.%s" % (prefix, i + 1, ext), 32, 32, rgba(bg), rgba(COLOURS[i]), kind)
for i, kind in enumerate(["circle", "square", "diamond", "triangle"]):
    png("categoryshapes%d.png" % (i + 1), 32, 32, CLEAR, rgba("1A237E"), kind)
# anticipation2 and anticipation3: seven shapes drawn over the item's colour, shape1-7.png (dark on
# the light screen) and shapesblack1-7.png (dark mode).
for i, kind in enumerate(["circle", "square", "diamond", "triangle", "cross", "ring", "x"]):
    png("shape%d.png" % (i + 1), 32, 32, CLEAR, rgba("212121"), kind)
    png("shapesblack%d.png" % (i + 1), 32, 32, CLEAR, rgba("000000"), kind)
# changingfocus2: sixteen black shapes, changingfocus_2_0-15.png; the game paints the black in the
# trial's colour.
for i, kind in enumerate(["circle", "square", "diamond", "triangle", "cross", "ring", "bar", "x",
                          "left", "right", "down", "vbar", "frame", "dot", "half", "corner"]):
    png("changingfocus_2_%d.png" % i, 32, 32, CLEAR, rgba("000000"), kind)
