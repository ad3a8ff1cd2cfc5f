# The games list, how-to, results and score history screens.
# Title-bar icons of the games list (TitleNav and TitleNav_New) and howto2's help icon.
png("games.png", 24, 24, CLEAR, WHITE, "square")
png("UR_Cyan.png", 24, 24, CLEAR, rgba("00BCD4"), "circle")
png("help.png", 24, 24, CLEAR, rgba("607D8B"), "circle")
# howto2's art, <topscore in lower case>.png: a white shape on the game's area colour.
for colour, kind, games in [
        ("1565C0", "square", "wordmemory wordmemory2 memoryflow2 memoryspan spatialmemory spatialmemory2"
         " visualmemory facememory serial_memory doublememory blockorder objectswap"),
        ("E65100", "triangle", "attention dividedattentioni dividedattention2 anticipation anticipationlevel2"
         " anticipationlevel3 stopandgo1 visualpursuit alteredstates"),
        ("2E7D32", "diamond", "changingfocus changingfocus2 changingdirections mentalflex1 mentalrotation2 switchback"),
        ("6A1B9A", "circle", "mathstar mathflow mathoperations"),
        ("C62828", "square", "unscramble vocabularystar")]:
    for game in games.split():
        png(game + ".png", 40, 32, rgba(colour), WHITE, kind)
