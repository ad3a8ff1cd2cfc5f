# Settings, about and schedule: the title bar's info pictures (white shapes on the bar colours).
png("settingstop.png", 24, 24, CLEAR, WHITE, "circle")
png("braincircle.png", 24, 24, CLEAR, rgba("07ACA6"), "circle")
