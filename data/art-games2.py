# Game engine (stepgame) and the games of part 2. Exec'd by make-art.py (png, rgba in scope).
# Answer feedback: a green circle for right, a red square for wrong; Back in the top bar.
png("checkmark.png", 48, 48, CLEAR, rgba("2E7D32"), "circle")
png("button_clear.png", 48, 48, CLEAR, rgba("C62828"), "square")
png("back_arrow.png", 24, 24, CLEAR, WHITE, "triangle")
# Shapes on the coloured boxes of mentalflex1 and on the cups of visualpursuit: seven solid shapes,
# the last three told apart from the first four by a grey shade.
for i, (kind, shade) in enumerate([("circle", "000000"), ("square", "000000"), ("diamond", "000000"),
                                   ("triangle", "000000"), ("circle", "616161"), ("square", "616161"),
                                   ("diamond", "616161")], 1):
    png("shapesblack%d.png" % i, 48, 48, CLEAR, rgba(shade), kind)
# Mental rotation: five groups of four shapes (index group*4 + shape); the same index in both
# squares is the same shape. Black on the coloured squares, white in dark mode.
for n in range(20):
    kind = ["triangle", "square", "diamond", "circle"][n % 4]
    png("mentalrotationstim%d.png" % n, 48, 48, CLEAR, rgba("000000"), kind)
    png("mentalrotationstimdark%d.png" % n, 48, 48, CLEAR, WHITE, kind)
# A transparent pixel: the blank picture of a grid cell (spatialmemory2).
png("1px.png", 1, 1, CLEAR, CLEAR, "fill")
# Stop and Go: black shapes that the game paints green (go) or red (stop); go pictures are
# circles and triangles, stop pictures squares and diamonds.
for n in range(9):
    png("gng_go%d.png" % n, 48, 48, CLEAR, rgba("000000"), ["circle", "triangle"][n % 2])
    png("gng_stop%d.png" % n, 48, 48, CLEAR, rgba("000000"), ["square", "diamond"][n % 2])
# Visual Pursuit: brown cups that hide a red ball; the distractor shapes on the coloured boxes are
# white (grey for the last three), black in dark mode (shapesblack above).
png("cup.png", 24, 32, CLEAR, rgba("6D4C41"), "fill")
png("ball.png", 24, 24, CLEAR, rgba("D32F2F"), "circle")
for i, (kind, shade) in enumerate([("circle", "FFFFFF"), ("square", "FFFFFF"), ("diamond", "FFFFFF"),
                                   ("triangle", "FFFFFF"), ("circle", "BDBDBD"), ("square", "BDBDBD"),
                                   ("diamond", "BDBDBD")], 1):
    png("shape%d.png" % i, 48, 48, CLEAR, rgba(shade), kind)
