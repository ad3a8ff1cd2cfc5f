-- Games on stepgame, part 1 (games1): how-to texts that say what the game asks (the howto2 page
-- reads HOWTO<gameid>; anticipation1-3 ask how two pictures match, changingfocus2 whether the
-- picture matches the one before by shape or colour, alteredstates for the pair that differs in
-- the one way named). The other texts, gameseq rows, gamesettings.gametime and the mathflow
-- problems (numerators 1-12, each reachable numerator with rows) stand as norms.sql has them.
UPDATE translationdata SET lang1='Do the two leftmost pictures match? Tap Yes or No, and the row moves on.' WHERE strid='HOWTO8';
UPDATE translationdata SET lang1='How are the two leftmost pictures the same: by shape or by color? Tap Shape or Color.' WHERE strid='HOWTO10';
UPDATE translationdata SET lang1='How are the center picture and the next one the same: by shape or by color? Tap Shape or Color.' WHERE strid='HOWTO11';
UPDATE translationdata SET lang1='Does the picture match the one before by its color or by its shape? Tap Color or Shape, and ignore the pictures around it.' WHERE strid='HOWTO16';
UPDATE translationdata SET lang1='Tap the three items that match by the rule shown: the same shape or the same color.' WHERE strid='HOWTO22';
UPDATE translationdata SET lang1='Tap the two pictures that differ only in the way the message names: their color or their state.' WHERE strid='HOWTO29';
