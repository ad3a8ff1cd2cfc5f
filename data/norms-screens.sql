-- Reference data of the standard scores (misc._calc_standard_score via dbclass._get_game_norms):
-- one row per game (gameseq.topscore) and per age group that dbclass computes (_age: the agelist
-- ranges, "71+" and "Skip"), n >= 8. Memory Span keeps one row per round (level); the others match
-- any level ('%'). The mean is the game's adult mean scaled by the age group's factor.
CREATE TEMP TABLE gamenorm (game TEXT, mean REAL, sd REAL);
INSERT INTO gamenorm VALUES ('WORDMEMORY',30,8),('WORDMEMORY2',25,7),('MEMORYFLOW2',20,6),
 ('SPATIALMEMORY',6,1.5),('SPATIALMEMORY2',8,2),('VISUALMEMORY',30,8),('FACEMEMORY',20,5),
 ('SERIAL_MEMORY',10,3),('DOUBLEMEMORY',15,5),('BLOCKORDER',12,4),('OBJECTSWAP',12,4),
 ('ATTENTION',40,10),('DIVIDEDATTENTIONI',30,8),('DIVIDEDATTENTION2',25,7),('ANTICIPATION',35,9),
 ('ANTICIPATIONLEVEL2',30,8),('ANTICIPATIONLEVEL3',25,7),('STOPANDGO1',40,10),('VISUALPURSUIT',10,3),
 ('ALTEREDSTATES',20,6),('CHANGINGFOCUS',30,8),('CHANGINGFOCUS2',25,7),('CHANGINGDIRECTIONS',30,8),
 ('MENTALFLEX1',30,8),('MENTALROTATION2',20,6),('SWITCHBACK',30,8),('MATHSTAR',20,6),('MATHFLOW',25,7),
 ('MATHOPERATIONS',20,6),('UNSCRAMBLE',15,5),('VOCABULARYSTAR',15,5);
CREATE TEMP TABLE agegroup (age TEXT, factor REAL);
INSERT INTO agegroup VALUES ('5-6',0.5),('7-8',0.6),('9-10',0.7),('11-12',0.8),('13-14',0.88),
 ('15-16',0.94),('17-18',0.98),('19-24',1),('25-30',1),('31-40',0.97),('41-50',0.93),('51-60',0.88),
 ('61-70',0.82),('71+',0.75),('Skip',0.92);
INSERT INTO normsdata (game,age,level,mean,sd,n)
 SELECT game, age, '%', round(mean*factor,1), sd, 40 FROM gamenorm, agegroup;
INSERT INTO normsdata (game,age,level,mean,sd,n)
 SELECT 'MEMORYSPAN', age, r.level, round(r.mean*factor,1), r.sd, 40 FROM agegroup,
 (SELECT 'Half Round 1' AS level, 5 AS mean, 1.2 AS sd UNION ALL SELECT 'Half Round 2', 5.5, 1.3
  UNION ALL SELECT 'Full Round', 6, 1.5) r;
