# Account screens: the picture of login's Delete Account question (the code recolours black to red).
png("delete.png", 24, 24, CLEAR, rgba("000000"), "square")
