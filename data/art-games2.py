# The games of part 2 on the engine (stepgame; its feedback art is in art-games1.py). Exec'd by
# make-art.py (png, rgba in scope).
# Shapes on the coloured boxes of mentalflex1 and on the cups of visualpursuit, which anticipation2
# and 3, changingfocus, dividedattention2 and doublememory compare: seven solid shapes, white and black.
SEVEN = ["circle", "square", "diamond", "triangle", "cross", "ring", "x"]
for i, kind in enumerate(SEVEN, 1):
    png("shape%d.png" % i, 48, 48, CLEAR, WHITE, kind)
    png("shapesblack%d.png" % i, 48, 48, CLEAR, rgba("000000"), kind)
# Mental rotation: five groups of four shapes (index group*4 + shape); the same index in both
# squares is the same shape. Black on the coloured squares, white in dark mode.
for n in range(20):
    kind = ["triangle", "square", "diamond", "circle"][n % 4]
    png("mentalrotationstim%d.png" % n, 48, 48, CLEAR, rgba("000000"), kind)
    png("mentalrotationstimdark%d.png" % n, 48, 48, CLEAR, WHITE, kind)
# Stop and Go: black shapes that the game paints green (go) or red (stop); go pictures are
# circles and triangles, stop pictures squares and diamonds.
for n in range(9):
    png("gng_go%d.png" % n, 48, 48, CLEAR, rgba("000000"), ["circle", "triangle"][n % 2])
    png("gng_stop%d.png" % n, 48, 48, CLEAR, rgba("000000"), ["square", "diamond"][n % 2])
# Visual Pursuit: brown cups that hide a red ball (its distractor shapes are shape1-7.png and
# shapesblack1-7.png above).
png("cup.png", 24, 32, CLEAR, rgba("6D4C41"), "fill")
png("ball.png", 24, 24, CLEAR, rgba("D32F2F"), "circle")
