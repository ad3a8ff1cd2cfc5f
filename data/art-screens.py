# The games list, how-to, results and score history screens.
# Title-bar icons of the games list (TitleNav and TitleNav_New) and howto2's help icon.
png("games.png", 24, 24, CLEAR, WHITE, "square")
png("UR_Cyan.png", 24, 24, CLEAR, rgba("00BCD4"), "circle")
png("help.png", 24, 24, CLEAR, rgba("607D8B"), "circle")
# howto2's art, <topscore in lower case>.png: a white shape on a clear ground, seen on the top
# panel's area colour. The shape keeps to the lower right: below the title's rows (the title then
# keeps its full width) and right of the "Timed Game" badge, above the scroll view's top.
for kind, games in [
        ("square", "wordmemory wordmemory2 memoryflow2 memoryspan spatialmemory spatialmemory2"
         " visualmemory facememory serial_memory doublememory blockorder objectswap"),
        ("triangle", "attention dividedattentioni dividedattention2 anticipation anticipationlevel2"
         " anticipationlevel3 stopandgo1 visualpursuit alteredstates"),
        ("diamond", "changingfocus changingfocus2 changingdirections mentalflex1 mentalrotation2 switchback"),
        ("circle", "mathstar mathflow mathoperations"),
        ("square", "unscramble vocabularystar")]:
    for game in games.split():
        png(game + ".png", 40, 32, CLEAR, WHITE, kind, (23, 10, 14))
