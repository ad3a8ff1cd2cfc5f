-- Reference data of the standard scores (misc._calc_standard_score via dbclass._get_game_norms):
-- one row per game (gameseq.topscore) and per age group that dbclass computes (_age: the agelist
-- ranges, "71+" and "Skip"), n >= 8. Memory Span keeps one row per round (level); the others match
-- any level ('%'). The mean is the game's adult mean, its part above base scaled by the age group's
-- factor; base is what a round scores without skill (chance for the Yes/No recognition games).
-- Mean and SD rest on each game's own scoring: a middling adult round gives the mean, a weak one
-- (slower, less accurate, shorter span) 1.3 SD or more below, a strong one 1.3 SD or more above.
-- Timed rounds (120 s unless said): answers = time / (response time + the game's FeedbackMs and
-- ISIMs); right +1, wrong -1; accuracy 90 % middling, 80 % weak, 96 % strong; unless said.
CREATE TEMP TABLE gamenorm (game TEXT, mean REAL, sd REAL, base REAL DEFAULT 0);
INSERT INTO gamenorm (game,mean,sd) VALUES
 ('WORDMEMORY',30,8),             -- kept as it was: 60 Yes/No words, 1 a right answer
 ('WORDMEMORY2',20,7),            -- 6 grids of 12 words: +1 a study word picked, -1 a new one,
                                  -- +1 a faultless grid; 70 % hits, 15 % false picks
 ('MEMORYFLOW2',57,21),           -- seen before? Yes/No, 0.5 s feedback+ISI, 1.1 s a reply, 88 %
 ('SPATIALMEMORY',84,16),         -- 14 patterns of 3..16 cells, +1 a cell found, -1 a wrong one;
                                  -- all found up to 6 cells (weak 4, strong 9), 40 % of the rest
 ('SPATIALMEMORY2',101,17),       -- 20 patterns from 3 cells, one more after a pass, one fewer
                                  -- after a miss; +1 a cell, +1 a pass; span 7 (weak 5, strong 9)
 ('DOUBLEMEMORY',67,13),          -- 10 trials from 1 number+shape pair, +1 a tap, +1 a round of
                                  -- shapes; span 4.5 pairs (weak 3, strong 6)
 ('BLOCKORDER',62,12),            -- 3-4, 5-6, 7-8 cells in the three 40 s thirds, +1 a cell, -1 a
                                  -- miss; span 5.5 (weak 4.5, strong 7.5), 0.6 s a tap
 ('OBJECTSWAP',17,9),             -- about 20 trials of 6 s, two picks of +-1; 85/70/60 % right a
                                  -- pick in the three thirds
 ('ATTENTION',77,21),             -- flanker arrows, 4 buttons, 0.5 s feedback+ISI, 0.9 s a reply, 95 %
 ('DIVIDEDATTENTIONI',135,37),    -- grids of 16 with 8 targets, +1 a target, -1 a miss; 7 s a grid
 ('DIVIDEDATTENTION2',41,12),     -- +1 a layout of 6 whose 3 matches are all found; 2.5 s a layout
 ('ANTICIPATION',96,36),          -- Yes/No, no pause, 1.0 s a reply
 ('ANTICIPATIONLEVEL2',87,34),    -- Shape/Color, no pause, 1.1 s a reply
 ('ANTICIPATIONLEVEL3',2900,1450),-- Shape/Color, 0.15 s feedback, 1.2 s a reply; a right answer
                                  -- also adds the running right-minus-wrong count (grows ~n^2)
 ('STOPANDGO1',168,53),           -- 80 % go (+-1), 20 % stop (+-5, 1.2 s wait); 0.55 s a tap,
                                  -- 97 % of gos hit, 75 % of stops held
 ('VISUALPURSUIT',12,5),          -- up to 30 trials of 3+2t swaps, +-1, two misses in a row end
                                  -- it; right till trial 14 (weak 7, strong 24)
 ('ALTEREDSTATES',60,22),         -- +2 a pair found among 6 pictures, -1 a wrong pick; 3.2 s a
                                  -- trial, 85 % found
 ('CHANGINGFOCUS',71,26),         -- Yes/No, 0.16 s feedback+ISI, 1.2 s a reply
 ('CHANGINGFOCUS2',69,26),        -- Color/Shape, 0.2 s feedback+ISI, 1.2 s a reply
 ('CHANGINGDIRECTIONS',72,16),    -- 4 arrows, 0.5 s between, 0.8 s a reply (1.3 s once the
                                  -- answers shuffle), 94 % right
 ('MENTALFLEX1',79,30),           -- word/ink Yes/No, 0.11 s feedback+ISI, 1.1 s a reply
 ('MENTALROTATION2',40,17),       -- same shape? Yes/No, 0.3 s feedback+ISI, 2.0 s a reply, 88 %
 ('SWITCHBACK',43,20),            -- odd/even/low/high of this or the last digit, 0.15 s, 1.8 s a
                                  -- reply, 85 %
 ('MATHSTAR',40,17),              -- 1..12 operands, 4 answers, 0.5 s feedback+ISI, 2.0 s, 92 %
 ('MATHFLOW',38,15),              -- chained answers, 4 buttons, 0.22 s, 2.3 s a reply
 ('MATHOPERATIONS',53,22),        -- which operator, 4 buttons, 0.15 s, 1.8 s a reply, 93 %
 ('UNSCRAMBLE',137,54),           -- words from 2 letters, one longer after a right answer (+1 and
                                  -- +length-2), one shorter after a wrong one; 1 s + 0.3 s a letter
 ('VOCABULARYSTAR',46,15);        -- 180 s, +1 a word built from 4 parts, +1 more when faultless;
                                  -- 6.5 s a word, 75 % faultless
INSERT INTO gamenorm VALUES
 ('VISUALMEMORY',46,4.5,27),      -- 54 Yes/No pictures, 1 a right answer, 85 % right; chance 27
 ('FACEMEMORY',27,4.5,18),        -- 36 Yes/No faces, 1 a right answer, 75 % right; chance 18
 ('SERIAL_MEMORY',475,12,475);    -- counts down from 500: a miss costs 11 - the cells already
                                  -- tapped; 2 sequences of 10, about 12 points lost on each (weak
                                  -- 26, strong 4); base = mean: the same norm for every age
CREATE TEMP TABLE agegroup (age TEXT, factor REAL);
INSERT INTO agegroup VALUES ('5-6',0.5),('7-8',0.6),('9-10',0.7),('11-12',0.8),('13-14',0.88),
 ('15-16',0.94),('17-18',0.98),('19-24',1),('25-30',1),('31-40',0.97),('41-50',0.93),('51-60',0.88),
 ('61-70',0.82),('71+',0.75),('Skip',0.92);
INSERT INTO normsdata (game,age,level,mean,sd,n)
 SELECT game, age, '%', round(base+(mean-base)*factor,1), sd, 40 FROM gamenorm, agegroup;
-- Memory Span: a level runs lengths 3, 4, ... to the first miss and scores 1+2+...+span; a half
-- round is 5 levels, the full round 10; span 5.5 (weak 4.5, strong 6.5).
INSERT INTO normsdata (game,age,level,mean,sd,n)
 SELECT 'MEMORYSPAN', age, r.level, round(r.mean*factor,1), r.sd, 40 FROM agegroup,
 (SELECT 'Half Round 1' AS level, 90 AS mean, 21 AS sd UNION ALL SELECT 'Half Round 2', 90, 21
  UNION ALL SELECT 'Full Round', 180, 42) r;
