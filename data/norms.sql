-- Source of src/main/assets/norms.db (built by data/build-norms.sh). Read-only game data: only
-- the tables and columns that the code reads. dbclass copies norms.db from the assets to the
-- default folder and replaces a copy whose general.dbversion is below globalvars._dbversion (214).
-- The player's own data (GAMERS, SCORES, USERS) lives in gamedb.db, which the code creates.
-- Language 1 is English (dbclass._getdevicelangno); the other 12 language columns get the
-- English text at the end, so every language shows English.

CREATE TABLE general (dbversion INTEGER);
INSERT INTO general VALUES (214);

-- Language numbers in the order of dbclass._getdevicelangno; code as Java reports it.
CREATE TABLE langs (langno INTEGER PRIMARY KEY, lang TEXT, code TEXT);
INSERT INTO langs VALUES (1,'English','en'),(2,'Español','es'),(3,'Português','pt'),
 (4,'Français','fr'),(5,'Deutsch','de'),(6,'العربية','ar'),(7,'Русский','ru'),(8,'日本語','ja'),
 (9,'Türkçe','tr'),(10,'Italiano','it'),(11,'Bahasa Indonesia','in'),(12,'中文','zh'),
 (13,'Ελληνικά','el');

-- getvalset("gametime"): seconds per game for the games that read it.
CREATE TABLE gamesettings (gametime INTEGER);
INSERT INTO gamesettings VALUES (120);

-- One row per game activity. acttxt = module started by name; topscore = key in SCORES;
-- lang = language numbers the game runs in ('%' = all); pro 1 = Pro game (trial in the free
-- edition), 0 = free; colours: topbgcolor/bottomlabelcolor/nextbuttoncolor hex without '#',
-- areacolor '#hex', gamecolor 'r,g,b'.
CREATE TABLE gameseq (gameid INTEGER PRIMARY KEY, topscore TEXT, acttxt TEXT, crosswalk TEXT,
 lang TEXT DEFAULT '%', lang1 TEXT, lang2 TEXT, lang3 TEXT, lang4 TEXT, lang5 TEXT, lang6 TEXT,
 lang7 TEXT, lang8 TEXT, lang9 TEXT, lang10 TEXT, lang11 TEXT, lang12 TEXT, lang13 TEXT,
 area1 TEXT, area2 TEXT, area3 TEXT, area4 TEXT, area5 TEXT, area6 TEXT, area7 TEXT, area8 TEXT,
 area9 TEXT, area10 TEXT, area11 TEXT, area12 TEXT, area13 TEXT,
 areacolor TEXT, gamecolor TEXT, topbgcolor TEXT, bottomlabelcolor TEXT DEFAULT 'FFFFFF',
 nextbuttoncolor TEXT, img TEXT, pro INTEGER DEFAULT 0, beta INTEGER DEFAULT 0,
 deprecated INTEGER DEFAULT 0, tc_exclude INTEGER DEFAULT 0, lowerisbetter INTEGER DEFAULT 0,
 sortorder INTEGER, rank INTEGER, timed INTEGER DEFAULT 0, experimental INTEGER DEFAULT 0,
 wide TEXT DEFAULT 'FALSE', topsquare INTEGER DEFAULT 0, backgroundimage TEXT DEFAULT 'FALSE',
 survey TEXT DEFAULT '', apptag TEXT DEFAULT '');
-- gameids: where a game module asks for its own how-to text by number, that number is its id.
INSERT INTO gameseq (gameid,topscore,acttxt,lang1,area1,pro,timed,sortorder) VALUES
 (6,'WORDMEMORY','wordmemory','Word Memory','Memory',0,0,1),
 (18,'WORDMEMORY2','wordmemory2','Word Memory 2','Memory',1,0,2),
 (9,'MEMORYFLOW2','memoryflow2','Memory Flow','Memory',0,1,3),
 (21,'MEMORYSPAN','memoryspan','Memory Span','Memory',0,0,4),
 (24,'SPATIALMEMORY','spatialmemory','Spatial Memory','Memory',0,0,5),
 (26,'SPATIALMEMORY2','spatialmemory2','Spatial Memory 2','Memory',1,0,6),
 (25,'VISUALMEMORY','visualmemory','Visual Memory','Memory',0,0,7),
 (14,'FACEMEMORY','facememory','Face Memory','Memory',0,0,8),
 (23,'SERIAL_MEMORY','seriallearning','Serial Learning','Memory',0,0,9),
 (30,'DOUBLEMEMORY','doublememory','Double Memory','Memory',0,0,10),
 (54,'BLOCKORDER','blockorder','Block Order','Memory',0,1,11),
 (55,'OBJECTSWAP','objectswap','Object Swap','Memory',0,1,12),
 (1,'ATTENTION','attentionlevel1','Attention','Attention',0,1,20),
 (20,'DIVIDEDATTENTIONI','dividedattention1','Divided Attention','Attention',0,1,21),
 (22,'DIVIDEDATTENTION2','dividedattention2','Divided Attention 2','Attention',1,1,22),
 (8,'ANTICIPATION','anticipation1','Anticipation','Attention',0,1,23),
 (10,'ANTICIPATIONLEVEL2','anticipation2','Anticipation 2','Attention',1,1,24),
 (11,'ANTICIPATIONLEVEL3','anticipation3','Anticipation 3','Attention',1,1,25),
 (15,'STOPANDGO1','stopandgo1','Stop and Go','Attention',0,1,26),
 (27,'VISUALPURSUIT','visualpursuit','Visual Pursuit','Attention',0,0,27),
 (29,'ALTEREDSTATES','alteredstates','Altered States','Attention',0,1,28),
 (12,'CHANGINGFOCUS','changingfocus','Changing Focus','Flexibility',0,1,40),
 (16,'CHANGINGFOCUS2','changingfocus2','Changing Focus 2','Flexibility',1,1,41),
 (19,'CHANGINGDIRECTIONS','changingdirections','Changing Directions','Flexibility',0,0,42),
 (17,'MENTALFLEX1','mentalflex1','Mental Flex','Flexibility',0,1,43),
 (28,'MENTALROTATION2','mentalrotation','Mental Rotation','Flexibility',0,1,44),
 (51,'SWITCHBACK','switchback','Switchback','Flexibility',0,1,45),
 (2,'MATHSTAR','mathstar2','Math Star','Math',0,1,60),
 (3,'MATHFLOW','mathflow','Math Flow','Math',0,1,61),
 (4,'MATHOPERATIONS','mathoperations','Math Operations','Math',0,1,62),
 (13,'UNSCRAMBLE','unscramble','Unscramble','Language',0,1,80),
 (31,'VOCABULARYSTAR','vocabularystar2','Vocabulary Star','Language',0,1,81);
-- Area colours and the placeholder icon of each area.
CREATE TEMP TABLE area (name TEXT, hex TEXT, dark TEXT, rgb TEXT, img TEXT);
INSERT INTO area VALUES ('Memory','1565C0','0D47A1','21,101,192','area_memory.png'),
 ('Attention','E65100','BF360C','230,81,0','area_attention.png'),
 ('Flexibility','2E7D32','1B5E20','46,125,50','area_flexibility.png'),
 ('Math','6A1B9A','4A148C','106,27,154','area_math.png'),
 ('Language','C62828','B71C1C','198,40,40','area_language.png');
UPDATE gameseq SET crosswalk=lang1, rank=sortorder,
 topbgcolor=(SELECT hex FROM area WHERE name=area1),
 nextbuttoncolor=(SELECT dark FROM area WHERE name=area1),
 areacolor=(SELECT '#'||hex FROM area WHERE name=area1),
 gamecolor=(SELECT rgb FROM area WHERE name=area1),
 img=(SELECT img FROM area WHERE name=area1);

-- Translated strings, keyed by strid (dbclass: GAME/AREA/GOAL/HOWTO/INSTRUCT/STR + number, or a
-- full id) and by the English text (lang1) for the lookups by text.
CREATE TABLE translationdata (strid TEXT, lang1 TEXT, lang2 TEXT, lang3 TEXT, lang4 TEXT,
 lang5 TEXT, lang6 TEXT, lang7 TEXT, lang8 TEXT, lang9 TEXT, lang10 TEXT, lang11 TEXT,
 lang12 TEXT, lang13 TEXT);
INSERT INTO translationdata (strid,lang1) SELECT 'AREA'||gameid, area1 FROM gameseq;
INSERT INTO translationdata (strid,lang1) VALUES
 ('STR7','Instructions'),
 ('STR8','Score History'),
 ('STR9','Perfect score!'),
 ('STR10','No scores yet. Play this game to see your progress.'),
 ('STR12','Performance descriptions'),
 ('STR18','Exceptional'),('STR19','Very high'),('STR20','High'),('STR21','Above average'),
 ('STR22','Average'),('STR23','Below average'),('STR24','Low'),
 ('STR25','Start'),('STR26','Resume'),
 ('STR31','Have you seen this word before?'),
 ('STR32','No'),('STR33','Yes'),
 ('STR36','Errors'),
 ('STR37','Memorize these pictures'),
 ('STR45','Finished'),
 ('STR48','Watch the squares'),
 ('STR49','Tap the squares in the same order'),
 ('STR54','Have you seen this before?'),
 ('STR58','Standard Score'),('STR59','Percentile:'),('STR60','Classification'),
 ('STR70','Scores by Area'),
 ('STR73','Upgrade'),
 ('STR79','Choose a level'),('STR80','Level 1'),('STR81','Level 2'),('STR82','Level 3'),
 ('STR85','Words to review:'),
 ('STR86','Tap only the pictures of:'),
 ('STR87','Not available'),
 ('STR99','Watch the sequence'),
 ('STR111','Left'),('STR112','Right'),('STR117','Up'),('STR118','Down'),
 ('STR120','Raw Score'),('STR121','Percentile'),('STR122','Standard Score'),
 ('STR139','Your turn: repeat the sequence'),
 ('STR140','Try again'),
 ('STR146','Raw Score'),
 ('STR161','Yearly subscription'),('STR216','Quarterly subscription'),
 ('STR162','Focus on the shape. Is it the same shape as before?'),
 ('STR163','Same shape?'),
 ('STR164','Focus on the color. Is it the same color as before?'),
 ('STR165','Same color?'),
 ('STR166','Remember this shape and color.'),
 ('STR168','Percentiles compare your score with the reference data for your age group.'),
 ('STR185','Percentile'),
 ('STR204','Enter the email address of your account.'),
 ('ABOUT1','Mind Games is a collection of games that exercise your mind.<br>Each game trains a skill such as memory, attention, flexibility, math or language.'),
 ('LBL1','Raw Score'),('LBL2','Percent Accuracy'),('LBL3','Average Sequence'),('LBL4','Lifetime'),
 ('HOWTO2','Solve each problem and tap the correct answer.'),
 ('HOWTO6','Remember what is shown, then pick it out when asked.'),
 ('HOWTO7','Answer Yes or No for each item as quickly and accurately as you can.'),
 ('HOWTO8','Watch each item and tap the right button as quickly as you can.'),
 ('HOWTO1','Tap the direction that the center arrow points. Ignore the arrows around it.'),
 ('HOWTO3','Each answer starts the next problem. Tap the correct answer to keep the chain going.'),
 ('HOWTO4','Work out each problem and tap the correct answer.'),
 ('HOWTO9','Words appear one at a time. Tap Yes if you have seen the word before, No if it is new.'),
 ('HOWTO10','Say what changed in the item: tap Shape or Color.'),
 ('HOWTO11','A faster version: say what changed in the item by tapping Shape or Color.'),
 ('HOWTO12','Focus on the shape or the color as asked, and tap Yes if it matches the last one.'),
 ('HOWTO13','Choose the scrambled word that matches the word shown.'),
 ('HOWTO14','Memorize the faces, then say for each face whether it was shown before.'),
 ('HOWTO15','Tap the image when it says go. Do not tap it when it says stop.'),
 ('HOWTO16','Find the target among the other items as quickly as you can.'),
 ('HOWTO17','Is the word''s color consistent with its meaning? Tap Yes or No.'),
 ('HOWTO18','Remember the word lists, select the words you remember, then tap Finished.'),
 ('HOWTO19','Tap the direction the arrow points.'),
 ('HOWTO20','Tap the pictures that belong to the two categories shown.'),
 ('HOWTO21','Watch the sequence, then repeat it in the same order.'),
 ('HOWTO22','Match each item by the rule shown, such as its shape.'),
 ('HOWTO23','Learn the pictures in order, then recall them in the same order.'),
 ('HOWTO24','Watch the squares light up, then tap them in the same order.'),
 ('HOWTO25','Memorize three sets of pictures, then say for each picture whether you saw it.'),
 ('HOWTO26','Remember the pattern, make the same pattern, then tap Finished.'),
 ('HOWTO27','Follow the moving shape and tap where it ends.'),
 ('HOWTO28','Decide whether the two shapes are the same shape turned around.'),
 ('HOWTO29','Find the picture that is different from the others.'),
 ('HOWTO30','Remember the numbers and shapes, then tap them in the order asked.'),
 ('HOWTO31','Choose the word that is closest in meaning to the word shown.'),
 ('HOWTO51','Answer for the number on screen. Blue: odd or even. Gold: low or high.'),
 ('HOWTO54','Watch the order of the blocks, then tap the cells in the same order.'),
 ('HOWTO55','Remember where each icon is, then tap the two icons that swapped places.');
-- The goal of a game: timed games count answers, the others count what you recall.
INSERT INTO translationdata (strid,lang1) SELECT 'GOAL'||gameid, CASE timed
 WHEN 1 THEN 'Give as many correct answers as you can before time runs out.'
 ELSE 'Get as many right as you can.' END FROM gameseq;

-- House ads: the free edition's own upgrade offer (package from misc._proapp).
CREATE TABLE houseads (appname TEXT, appicon TEXT, adtext TEXT, calltoaction TEXT,
 headline TEXT, package TEXT, amazonpackage TEXT, samsungincluded INTEGER, languages TEXT,
 priorityandroid INTEGER);
INSERT INTO houseads VALUES ('Mind Games Pro','iconpro100.png','No ads and all games unlocked.',
 'Upgrade','Mind Games Pro','raldadex.mindgamespro','raldadex.mindgamespro',1,'%',1);

-- Math Flow problems: numbers 1 to 12 whose answer is 1 to 12 again, so each answer can start
-- the next problem. Operators as mathflow._getoperator returns them (Chr(247) for divide).
CREATE TABLE mathflow (numerator INTEGER, denominator INTEGER, operator TEXT, answer INTEGER);
WITH RECURSIVE n(v) AS (SELECT 1 UNION ALL SELECT v+1 FROM n WHERE v<12)
INSERT INTO mathflow SELECT a.v, b.v, o.op, CASE o.op WHEN 'X' THEN a.v*b.v WHEN '+' THEN a.v+b.v
 WHEN '-' THEN a.v-b.v ELSE a.v/b.v END AS r FROM n a, n b,
 (SELECT 'X' op UNION ALL SELECT '+' UNION ALL SELECT '-' UNION ALL SELECT char(247)) o
 WHERE r BETWEEN 1 AND 12 AND (o.op<>char(247) OR a.v%b.v=0);

-- Norms (mean, sd, n of raw scores by game and age range): none shipped, so standard scores
-- and percentiles show as not available.
CREATE TABLE normsdata (game TEXT, age TEXT, level TEXT, mean REAL, sd REAL, n INTEGER);
-- Local to remote score field names: none, the sync sends its fixed columns.
CREATE TABLE fieldcrosswalk (localfieldname TEXT, remotefieldname TEXT);
-- Learning Center items: none shipped yet.
-- concept is 0 for an exercise; the texts are concept<langno> and description<langno> (1 is English).
CREATE TABLE learning (id INTEGER PRIMARY KEY, concept INTEGER, pro INTEGER, alsoinclude INTEGER,
 concept1 TEXT, description1 TEXT);
-- Older per-language lookups (dbclass._changetextlangtabp1, _getlayval): no rows.
CREATE TABLE stronly (strid INTEGER, lang1 TEXT, lang2 TEXT, lang3 TEXT, lang4 TEXT, lang5 TEXT,
 lang6 TEXT, lang7 TEXT, lang8 TEXT, lang9 TEXT, lang10 TEXT, lang11 TEXT, lang12 TEXT, lang13 TEXT);
CREATE TABLE layoutdtls (layoutid TEXT, lang1 TEXT, lang2 TEXT, lang3 TEXT, lang4 TEXT,
 lang5 TEXT, lang6 TEXT, lang7 TEXT, lang8 TEXT, lang9 TEXT, lang10 TEXT, lang11 TEXT,
 lang12 TEXT, lang13 TEXT);
