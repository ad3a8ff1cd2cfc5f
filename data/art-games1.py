# Games on the shared engine stepgame (part games1): the engine's feedback images and sounds,
# and the stimuli of alteredstates, anticipation1-3, attentionlevel1, blockorder, changingfocus,
# changingfocus2, dividedattention1-2, doublememory and mathflow.
_inside = inside

def inside(kind, x, y, w, h):                          # more plain shapes for stimulus sets
    r = min(w, h) / 2
    u, v = (x + 0.5 - w / 2) / r, (y + 0.5 - h / 2) / r
    if kind == "bar":
        return abs(u) <= 0.8 and abs(v) <= 0.3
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
GROUNDS = ["E53935", "1E88E5", "43A047", "FDD835", "8E24AA", "FB8C00", "00ACC1", "6D4C41", "546E7A"]
SHAPES = ["circle", "square", "diamond", "triangle", "cross", "ring", "bar", "x"]
sets = [(a, b, s, t) for a in range(10) for b in range(a + 1, 10) for s, t in
        [(0, 1), (2, 3), (4, 5), (6, 7)]][::3][:52]
for k, (a, b, s, t) in enumerate(sets):
    for n, (c, kind) in enumerate([(a, s), (a, t), (b, s), (b, t)]):
        png("colorstate%d.jpg" % (k * 4 + n + 1), 32, 32, WHITE, rgba(PALETTE[c]), SHAPES[kind])
# Picture categories of anticipation1 and dividedattention1, <prefix><n>.<ext>. data/art-games3.py
# draws numbers 1-12 of the shared ones (a ground colour per category, each number its own colour
# and shape); the numbers past 12 that these games load follow the same rule, and Dice and Shapes,
# which only these games load, get their own ground.
for prefix, ground, first, last in [("category_people", 3, 13, 14), ("category_cars", 5, 13, 15)]:
    for n in range(first, last + 1):
        png("%s%d.jpg" % (prefix, n), 24, 24, rgba(GROUNDS[ground]), rgba(GROUNDS[(ground + n) % 9]),
            ["circle", "square", "diamond", "triangle"][n % 4])
for n in range(1, 12):
    png("category_dice%d.jpg" % n, 24, 24, rgba("546E7A"), rgba(PALETTE[n % 9]),
        ["circle", "square", "diamond", "triangle"][n % 4])
for i, kind in enumerate(["circle", "square", "diamond", "triangle"]):
    png("categoryshapes%d.png" % (i + 1), 32, 32, CLEAR, rgba("1A237E"), kind)
# changingfocus2: sixteen black shapes, changingfocus_2_0-15.png; the game paints the black in the
# trial's colour.
for i, kind in enumerate(["circle", "square", "diamond", "triangle", "cross", "ring", "bar", "x",
                          "left", "right", "down", "vbar", "frame", "dot", "half", "corner"]):
    png("changingfocus_2_%d.png" % i, 32, 32, CLEAR, rgba("000000"), kind)
