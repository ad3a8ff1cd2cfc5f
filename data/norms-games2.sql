-- Part games2: how-to texts of games on the shared engine (part 2) whose text in norms.sql does
-- not describe the game as it plays.
UPDATE translationdata SET lang1='Tap the operator (+, -, X or ÷) that makes the equation true.'
 WHERE strid='HOWTO4';
UPDATE translationdata SET lang1='Watch the ball go under a cup, follow that cup while the cups swap places, then tap it. Two misses in a row end the game.'
 WHERE strid='HOWTO27';
UPDATE translationdata SET lang1='Read the definition and build the word it defines: tap its four parts in order.'
 WHERE strid='HOWTO31';
UPDATE translationdata SET lang1='Remember the squares that light up, tap the same squares, then tap Finished. A round has up to 20 patterns; from the twelfth on, two misses in a row end it.'
 WHERE strid='HOWTO26';
