/*
 * Reads a text file of lines and draws a random sample of them without replacement. The public
 * static helpers pass a List along: _file_to_list reads the whole file from the assets directory
 * and splits it on newlines. _rand_sample_file gets its lines from File.ReadList on the given
 * folder, while _rand_sample_file2 gets them through _file_to_list. Both then remove each picked
 * line, so no line is returned twice. The module-reference fields are never assigned or read by
 * these methods, and the BA argument is accepted but not used.
 */
package raldadex.mindgames;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

public class gamefiles {
    private static gamefiles mostCurrent = new gamefiles();
    public Common __c = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public globalvars _globalvars = null;
    public main2 _main2 = null;
    public httphelper _httphelper = null;
    public starter _starter = null;
    public about _about = null;
    public alteredstates _alteredstates = null;
    public animationhelper _animationhelper = null;
    public anticipation1 _anticipation1 = null;
    public anticipation2 _anticipation2 = null;
    public anticipation3 _anticipation3 = null;
    public attentionlevel1 _attentionlevel1 = null;
    public changelog _changelog = null;
    public changingdirections _changingdirections = null;
    public changingfocus _changingfocus = null;
    public changingfocus2 _changingfocus2 = null;
    public colorsextra _colorsextra = null;
    public comparisonhelper _comparisonhelper = null;
    public crashlyticsextras _crashlyticsextras = null;
    public crosspromotional _crosspromotional = null;
    public dbutils _dbutils = null;
    public dbutils2 _dbutils2 = null;
    public dividedattention1 _dividedattention1 = null;
    public dividedattention2 _dividedattention2 = null;
    public doublememory _doublememory = null;
    public encryptdecrypt _encryptdecrypt = null;
    public facememory _facememory = null;
    public firebasemessaging _firebasemessaging = null;
    public gameresults _gameresults = null;
    public gameslist _gameslist = null;
    public gameslistfiltered _gameslistfiltered = null;
    public houseadhelper _houseadhelper = null;
    public howto2 _howto2 = null;
    public imageextras _imageextras = null;
    public instructionsactivity _instructionsactivity = null;
    public kvs_helper _kvs_helper = null;
    public labelsextra _labelsextra = null;
    public learning _learning = null;
    public learninglist _learninglist = null;
    public listhelper _listhelper = null;
    public login _login = null;
    public mathflow _mathflow = null;
    public mathoperations _mathoperations = null;
    public mathstar2 _mathstar2 = null;
    public memoryflow2 _memoryflow2 = null;
    public memoryspan _memoryspan = null;
    public mentalflex1 _mentalflex1 = null;
    public mentalrotation _mentalrotation = null;
    public misc _misc = null;
    public occasionalreminders _occasionalreminders = null;
    public occasionalreminders_rx _occasionalreminders_rx = null;
    public panelhelper _panelhelper = null;
    public regnewact _regnewact = null;
    public reminder _reminder = null;
    public reminder_rx _reminder_rx = null;
    public schedule _schedule = null;
    public scoresbyarea2 _scoresbyarea2 = null;
    public scoresync _scoresync = null;
    public scoringhelper _scoringhelper = null;
    public seriallearning _seriallearning = null;
    public servicesalecheck _servicesalecheck = null;
    public settingspage _settingspage = null;
    public signinact _signinact = null;
    public sizetofit _sizetofit = null;
    public spatialmemory _spatialmemory = null;
    public spatialmemory2 _spatialmemory2 = null;
    public stopandgo1 _stopandgo1 = null;
    public store_update_history _store_update_history = null;
    public storeactivity _storeactivity = null;
    public stringhelper _stringhelper = null;
    public surveyactivity _surveyactivity = null;
    public tc_funcs _tc_funcs = null;
    public topscoresactivity _topscoresactivity = null;
    public trainingcenter _trainingcenter = null;
    public unscramble _unscramble = null;
    public unusedstimuli _unusedstimuli = null;
    public updatechecker _updatechecker = null;
    public visualmemory _visualmemory = null;
    public visualpursuit _visualpursuit = null;
    public vocabularystar2 _vocabularystar2 = null;
    public wordmemory _wordmemory = null;
    public wordmemory2 _wordmemory2 = null;
    public httputils2service _httputils2service = null;

    /**
     * Always throws, so callers reach this module only through its static methods rather than as
     * an object.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Has no globals to set up and returns an empty string.
     */
    public static String _process_globals() throws Exception{
        return "";
    }

    /**
     * Returns sampleSize lines in random order, drawn without replacement. A sampleSize of zero or
     * less skips the loop and returns an empty list. The file must hold at least sampleSize lines,
     * because each pass indexes into whatever is left.
     */
    public static List _rand_sample_file(BA ignore, String folder, String fileName, int sampleSize)
            throws Exception {
        List l = new List();
        List output = new List();
        int i;
        int ii;

        output.Initialize();
        l.Initialize();

        //read in file as list
        l = File.ReadList(folder,fileName);

        //randomly sample from list
        for (i = 1; i <= sampleSize; i++)
        {
          // Rnd excludes its upper bound, so ii always falls in 0..size-1 of the shrinking list.
          // For example, with five lines the first draw uses Rnd(0,5), say 3, and the next draw
          // uses Rnd(0,4).
          ii = (int) (Common.Rnd(0,l.getSize()));
          output.Add(l.Get(ii));
          // Removing the picked entry is what keeps a line from being chosen twice, and it narrows
          // the range of the next draw by one.
          l.RemoveAt(ii);
        }

        return output;
    }

    /**
     * Uses the same sampling as _rand_sample_file, but the lines come from _file_to_list, so they
     * are read from the assets directory and split on newline characters only.
     */
    public static List _rand_sample_file2(BA ignore, String folder, String fileName, int sampleSize)
            throws Exception {
        List l = new List();
        List output = new List();
        int i;
        int ii;

        output.Initialize();
        l.Initialize();

        //read in file as list
        l = _file_to_list(ignore, folder, fileName);

        //randomly sample from list
        for (i = 1; i <= sampleSize; i++)
        {
            ii = (int) (Common.Rnd(0,l.getSize()));
            output.Add(l.Get(ii));
            l.RemoveAt(ii);
        }

        return output;
    }

    /**
     * Reads the whole file as one string from the assets directory, then splits it into lines.
     * Only "\n" is used as the separator, so a file with CRLF line endings keeps a trailing
     * carriage return on each line.
     */
    public static List _file_to_list(BA ignore, String folder, String fileName)
            throws Exception {
        List l = new List();
        String ln;

        l.Initialize();
        //read in file as string
        ln = File.ReadString(File.getDirAssets(),fileName);

        //convert to list, use new lines as separators
        l.AddAll(Common.ArrayToList(Regex.Split("\n",ln)));
        // Returns a fresh list, so the sampling methods can remove entries from it without
        // touching any shared state.
        return l;
    }
}
