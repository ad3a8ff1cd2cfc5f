-- Learning Center items (learninglist, learning): concept 1 is a concept to use in daily life and in
-- the games, 0 an exercise to do now; pro 1 items are locked in the free edition. alsoinclude names
-- another item whose text is added to the page.
INSERT INTO learning (id,concept,pro,alsoinclude,concept1,description1) VALUES
 (1,1,0,0,'Chunking','Group items into small sets. A phone number is easier to keep as three groups than as ten single digits.'),
 (2,0,0,0,'Picture the list','Think of five things you need today. Make a picture for each one and place them along the way from your door to your kitchen. Walk the way in your mind and name them.'),
 (3,1,0,0,'One thing at a time','Switching between tasks costs time and accuracy. Finish one task, or a clear part of it, before you start the next.'),
 (4,0,1,0,'Count backwards','Count backwards from 100 by sevens, out loud and without paper. When you lose your place, start again from the last number you are sure of.'),
 (5,1,1,0,'Rest and sleep','Memories are strengthened while you sleep. Practice before a rest, not only after it.');

