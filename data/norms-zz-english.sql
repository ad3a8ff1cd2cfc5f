-- Last part (data/build-norms.sh runs the parts in name order): English in every language column
-- (lang2 only where a part gave no Spanish) of the rows that norms.sql and the other parts insert.
UPDATE gameseq SET lang2=lang1, lang3=lang1, lang4=lang1, lang5=lang1, lang6=lang1, lang7=lang1,
 lang8=lang1, lang9=lang1, lang10=lang1, lang11=lang1, lang12=lang1, lang13=lang1,
 area2=area1, area3=area1, area4=area1, area5=area1, area6=area1, area7=area1, area8=area1,
 area9=area1, area10=area1, area11=area1, area12=area1, area13=area1;
UPDATE translationdata SET lang2=ifnull(lang2,lang1), lang3=lang1, lang4=lang1, lang5=lang1, lang6=lang1,
 lang7=lang1, lang8=lang1, lang9=lang1, lang10=lang1, lang11=lang1, lang12=lang1, lang13=lang1;
