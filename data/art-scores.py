# Placeholder art of the scores-by-area, training center and learning screens (exec'd by make-art.py).
# Learning list icons: a concept (reading) and an exercise (sequence), and the lock of Pro items, also
# shown on the free edition's "Upgrade Required" rows; learning.png is the learning screens' title icon.
png("reading.png", 24, 24, CLEAR, rgba("007BA7"), "square")
png("sequence.png", 24, 24, CLEAR, rgba("2E7D32"), "triangle")
png("locked.png", 24, 24, CLEAR, rgba("8A4B00"), "diamond")
png("learning.png", 24, 24, CLEAR, WHITE, "diamond")
