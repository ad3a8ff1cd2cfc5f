/*
 * Keeps a process-wide list of registered game rounds, each keyed by identity to an owner object
 * and SQL handle plus a profile id, language number and game key. The calls run in a set order:
 * CreateRound registers a round, Retain freezes its fields once, Peek or Take read them, and
 * Release or ReleaseDetached remove the entry. CanRemoveProfile and CanReplaceDatabase report
 * whether registrations still block those operations. Each public call first requires the main
 * thread, and every rule check throws IllegalArgumentException with a reason code, which blocked
 * turns into a BLOCKED reply map instead of an exception. validate re-reads public fields on the
 * owner, round and session by reflection, so a round whose context has changed is refused.
 */
package com.raldadex.android.memorypolicy;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.os.Looper;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Process-lifetime registry of terminal rounds and their retained fields, keyed by owner, SQL
 * handle, profile, language and game. Every reply carries fixed
 * {@code comparisonAvailable=false} and {@code syncEligible=false} values.
 */
public final class RawMemoryTerminalCache {
    /**
     * Shared by every method without locking; uiThread confines all access to the main looper. The
     * only add is in CreateRound, right after find returned null for the same key, so each key has
     * at most one entry.
     */
    private static final List<Entry> entries = new ArrayList<Entry>();

    /**
     * One registration; fields stays null until Retain stores a cloned map, and is never replaced
     * after that.
     */
    private static final class Entry {
        final Object round, owner, sql; final String profile, game; final int language;
        Map<String,Object> fields;
        Entry(Object r,Object o,Object s,String p,int l,String g){round=r;owner=o;sql=s;profile=p;language=l;game=g;}
        /**
         * Owner and sql are compared with ==, so an equal but distinct handle object counts as a
         * different key.
         */
        boolean matches(Object o,Object s,String p,int l,String g){
            return owner==o&&sql==s&&profile.equals(p)&&language==l&&game.equals(g);
        }
    }

    private RawMemoryTerminalCache(){}

    /**
     * After the key, current-owner, round-class, fresh-BA, locale and not-yet-registered checks,
     * it calls the round's _initialize reflectively. A READY result registers the entry, NONE or
     * BLOCKED is passed back without registering, and any other status is rejected. An exception
     * thrown inside _initialize arrives as InvocationTargetException and becomes
     * ROUND_INITIALIZATION_FAILED.
     */
    public static Map<String,Object> CreateRound(Object round,Object owner,Object boundSql,
            String profileId,int languageId,String game,String localeTag){
        try{
            uiThread();
            key(owner,boundSql,profileId,languageId,game);
            current(owner,boundSql,profileId,languageId);
            // The owner's BA is passed into _initialize, so it must pass safeOwnerBA's context
            // checks first.
            BA ba=safeOwnerBA(owner);
            requireData(round!=null&&round.getClass().getName().equals(packageName(owner)+
                    ".rawmemoryround"),"ROUND_CLASS");
            // Only a round whose BA is still null is accepted; if the round is not a B4A class,
            // the cast throws ClassCastException, reported as CACHE_CONTEXT_FAILED.
            requireData(((B4AClass.ImplB4AClass)round).getBA()==null,"FRESH_ROUND_REQUIRED");
            // Accepts 2 or 3 lowercase letters with an optional 2 to 4 letter subtag, so "en" and
            // "pt-BR" pass while "EN" and "en_US" fail.
            requireData(localeTag!=null&&localeTag.matches("[a-z]{2,3}(?:-[A-Za-z]{2,4})?"),"LOCALE");
            requireData(find(owner,boundSql,profileId,languageId,game)==null,"REGISTERED_ROUND_EXISTS");
            // The method is looked up with the owner's runtime class as its second parameter type,
            // so _initialize must declare exactly that class.
            Map<?,?> initialization=map(round.getClass().getMethod("_initialize",BA.class,
                    owner.getClass(),String.class,String.class,int.class)
                    .invoke(round,ba,owner,game,localeTag,languageId));
            if(!"READY".equals(initialization.get("status"))){
                requireData("NONE".equals(initialization.get("status"))||
                        "BLOCKED".equals(initialization.get("status")),"INITIALIZER_STATUS");
                return reply((String)initialization.get("status"));
            }
            Entry entry=new Entry(round,owner,boundSql,profileId,languageId,game);
            // validate runs before add, so a round whose fields do not echo this key, or that is
            // not configured and ready, throws and is never registered.
            validate(entry);
            entries.add(entry);
            return reply("READY","round",round);
        }catch(Exception e){return blocked(e);}
    }

    /**
     * The round argument must be the very object registered for the key. The first call stores a
     * deep copy; a later call with equal content returns RETAINED again, while different content
     * is rejected, so stored fields never change once set.
     */
    public static Map<String,Object> Retain(Object round,Object recovery,Object owner,
            Object boundSql,String profileId,int languageId,String game){
        try{
            uiThread();key(owner,boundSql,profileId,languageId,game);
            Entry entry=find(owner,boundSql,profileId,languageId,game);
            requireData(entry!=null&&entry.round==round,"UNREGISTERED_OR_FOREIGN_ROUND");
            validate(entry);
            // Copies into plain LinkedHashMap and ArrayList values, and the copy must carry a
            // "game" entry equal to game.
            Map<String,Object> clone=cloneFields(recovery,game);
            requireData(entry.fields==null||entry.fields.equals(clone),
                    "TERMINAL_FIELDS_ALREADY_FROZEN");
            if(entry.fields==null)entry.fields=clone;
            return reply("RETAINED");
        }catch(Exception e){return blocked(e);}
    }

    public static Map<String,Object> Peek(Object owner,Object boundSql,String profileId,
            int languageId,String game){return acquire(owner,boundSql,profileId,languageId,game,"FOUND");}

    /**
     * Differs from Peek only in the TAKEN status; the entry stays registered until Release or
     * ReleaseDetached.
     */
    public static Map<String,Object> Take(Object owner,Object boundSql,String profileId,
            int languageId,String game){return acquire(owner,boundSql,profileId,languageId,game,"TAKEN");}

    /**
     * Returns NONE when nothing is registered for the key, and REGISTERED when a round exists but
     * Retain has not stored fields yet. Otherwise it returns the round with a fresh copy of the
     * fields built from B4A MyMap maps, so changes a caller makes to the reply never reach the
     * stored map.
     */
    private static Map<String,Object> acquire(Object owner,Object boundSql,String profileId,
            int languageId,String game,String status){
        try{
            uiThread();key(owner,boundSql,profileId,languageId,game);
            // Checked before the lookup, so even a NONE reply requires the owner to still point at
            // this SQL handle, profile and language.
            current(owner,boundSql,profileId,languageId);
            Entry entry=find(owner,boundSql,profileId,languageId,game);
            if(entry==null)return reply("NONE");
            validate(entry);
            if(entry.fields==null)return reply("REGISTERED");
            return reply(status,"round",entry.round,"fields",
                    cloneFields(entry.fields,game,true));
        }catch(Exception e){return blocked(e);}
    }

    /**
     * Needs this exact round under the key, but runs neither current nor validate, so release
     * still works after the owner's state or the round's fields have changed.
     */
    public static Map<String,Object> Release(Object round,Object owner,Object boundSql,
            String profileId,int languageId,String game){
        try{
            uiThread();key(owner,boundSql,profileId,languageId,game);
            Entry entry=find(owner,boundSql,profileId,languageId,game);
            requireData(entry!=null&&entry.round==round,"UNREGISTERED_OR_FOREIGN_ROUND");
            entries.remove(entry);
            return reply("RELEASED");
        }catch(Exception e){return blocked(e);}
    }

    /**
     * Removes the single registration of the exact round object, but only once that round has
     * acknowledged detachment, is no longer ready and holds no session.
     */
    public static Map<String,Object> ReleaseDetached(Object round){
        try{
            uiThread();
            Entry found=null;
            // Matches by reference across all keys; two entries holding the same object throw
            // AMBIGUOUS_ROUND_REGISTRATION instead of picking one.
            for(Entry entry:entries){
                if(entry.round==round){requireData(found==null,"AMBIGUOUS_ROUND_REGISTRATION");found=entry;}
            }
            if(found==null)return reply("NONE");
            // Boolean.TRUE and Boolean.FALSE equals make a null or non-Boolean value fail without
            // unboxing; a missing field throws NoSuchFieldException, reported as
            // CACHE_CONTEXT_FAILED.
            requireData(Boolean.TRUE.equals(field(round,"_detachmentcomplete"))&&
                    Boolean.FALSE.equals(field(round,"_ready"))&&
                    "".equals(field(round,"_heldsessionid")),"ACKNOWLEDGED_DETACH_REQUIRED");
            entries.remove(found);
            return reply("RELEASED");
        }catch(Exception e){return blocked(e);}
    }

    public static Map<String,Object> CanRemoveProfile(Object owner,Object boundSql,
            String profileId){
        try{
            uiThread();
            requireData(owner!=null&&boundSql!=null&&profileId!=null&&!profileId.isEmpty(),
                    "PROFILE_OWNER_REQUIRED");
            // An entry blocks only when owner, SQL handle and profile all match; language and game
            // are ignored, so a round in any language or game blocks removal.
            for(Entry entry:entries){
                requireData(entry.owner!=owner||entry.sql!=boundSql||
                        !entry.profile.equals(profileId),"PROFILE_ROUND_STILL_REGISTERED");
            }
            return reply("READY");
        }catch(Exception e){return blocked(e);}
    }
    public static Map<String,Object> CanReplaceDatabase(Object owner,Object boundSql){
        try{
            uiThread();
            requireData(owner!=null&&boundSql!=null,"DATABASE_OWNER_REQUIRED");
            for(Entry entry:entries){
                // An entry blocks if it shares either the owner or the SQL handle: with owner A
                // and handle S, entries (A, T) and (B, S) both throw
                // DATABASE_ROUND_STILL_REGISTERED.
                requireData(entry.owner!=owner&&entry.sql!=boundSql,
                        "DATABASE_ROUND_STILL_REGISTERED");
            }
            return reply("READY");
        }catch(Exception e){return blocked(e);}
    }

    private static Entry find(Object owner,Object sql,String profile,int language,String game){
        for(Entry entry:entries)if(entry.matches(owner,sql,profile,language,game))return entry;
        return null;
    }

    /**
     * The owner must be a B4A class named dbclass in an accepted package. The profile must be 1 to
     * 128 characters starting with a letter or digit, so "p1:x" passes and "_p" fails. The
     * language must be 1 to 72 inclusive, and the game one of three keys.
     */
    private static void key(Object owner,Object sql,String profile,int language,String game){
        requireData(owner instanceof B4AClass.ImplB4AClass&&sql!=null,"OWNER_SQL");
        requireData(owner.getClass().getName().equals(packageName(owner)+".dbclass"),
                "OWNER_CLASS");
        requireData(profile!=null&&profile.matches("[A-Za-z0-9][A-Za-z0-9_.:~-]{0,127}"),
                "PROFILE");
        requireData(language>=1&&language<=72,"LANGUAGE");
        requireData("WORDMEMORY".equals(game)||
                        "WORDMEMORY2".equals(game)||
                        "MEMORYFLOW2".equals(game),
                "GAME");
    }

    /**
     * Returns the package only if it is one of two accepted names, so owner, round and session
     * class names are all checked against the same package.
     */
    private static String packageName(Object owner){
        String pkg=owner.getClass().getPackage().getName();
        requireData(pkg.equals("raldadex.mindgames")||pkg.equals("raldadex.mindgamespro"),
                "APP_PACKAGE");
        return pkg;
    }

    /**
     * _sql1 is compared by reference, the others by value; Integer.valueOf means _langno must hold
     * an Integer, so a Long with the same number fails.
     */
    private static void current(Object owner,Object sql,String profile,int language)
            throws Exception{
        requireData(field(owner,"_sql1")==sql&&profile.equals(field(owner,"_uniqueid"))
                        &&Integer.valueOf(language).equals(field(owner,"_langno")),
                "CURRENT_OWNER_CHANGED");
    }

    /**
     * Adds a check for pending waitForEvents to safeOwnerBA's checks; it is applied to rounds and
     * sessions, not owners.
     */
    private static BA safeBA(Object target){
        BA ba=safeOwnerBA(target);
        requireData(ba.waitForEvents==null||ba.waitForEvents.isEmpty(),
                "CLASS_CALLBACKS_PRESENT");
        return ba;
    }

    private static BA safeOwnerBA(Object owner){
        requireData(owner instanceof B4AClass.ImplB4AClass,"B4X_CLASS");
        BA ba=((B4AClass.ImplB4AClass)owner).getBA();
        // Rejects any BA tied to an activity or view, owned by another process BA, or sending
        // events to an object other than the checked one.
        requireData(ba!=null&&ba.activity==null&&ba.vg==null,"ACTIVITY_OR_VIEW_BA");
        requireData(ba.processBA==null&&
                        (ba.eventsTarget==null||ba.eventsTarget==owner),"FOREIGN_BA_OWNER");
        requireData(!(ba.context instanceof Activity)&&
                        (ba.context instanceof Service||
                                ba.context instanceof Application),
                "SERVICE_APPLICATION_BA_REQUIRED");
        // Reached only after the instanceof check passed, so context is non-null here.
        requireData(ba.context.getApplicationContext() instanceof Application,
                "APPLICATION_CONTEXT_REQUIRED");
        return ba;
    }

    /**
     * Any mismatch throws, so Retain, Peek and Take refuse a round whose owner, BA context, key
     * fields, readiness or session no longer agree with the entry.
     */
    private static void validate(Entry entry)throws Exception{
        current(entry.owner,entry.sql,entry.profile,entry.language);
        BA owner=safeOwnerBA(entry.owner),own=safeBA(entry.round);
        // Compared by reference: the round must share the owner's context, service and
        // sharedProcessBA.
        requireData(own.context==owner.context&&own.service==owner.service&&
                own.sharedProcessBA==owner.sharedProcessBA,"ROUND_BA_OWNER_CHANGED");
        requireData(field(entry.round,"_owner")==entry.owner&&
                        field(entry.round,"_boundsql")==entry.sql&&
                        entry.profile.equals(field(entry.round,"_profileid"))&&
                        entry.game.equals(field(entry.round,"_gamekey"))&&
                        Integer.valueOf(entry.language).equals(field(entry.round,"_languageid"))&&
                        Boolean.TRUE.equals(field(entry.round,"_configured"))&&
                        Boolean.TRUE.equals(field(entry.round,"_ready")),"ROUND_CONTEXT_CHANGED");
        Object session=field(entry.round,"_session");
        requireData(session!=null&&session.getClass().getName().equals(packageName(entry.owner)+
                        ".rawmemorysession"),"SESSION_CLASS");
        BA sessionBA=safeBA(session);
        requireData(sessionBA.context==owner.context&&sessionBA.service==owner.service&&
                        sessionBA.sharedProcessBA==owner.sharedProcessBA,
                "SESSION_BA_OWNER_CHANGED");
        requireData(field(session,"_callersqlidentity")==entry.sql&&
                        entry.game.equals(field(session,"_boundgame")),"SESSION_CONTEXT_CHANGED");
    }

    /**
     * getField finds public fields only, inherited ones included; a missing name throws
     * NoSuchFieldException.
     */
    private static Object field(Object value,String name)throws Exception{
        return value.getClass().getField(name).get(value);
    }

    private static Map<?,?> map(Object value){
        if(value instanceof anywheresoftware.b4a.objects.collections.Map)
            value=((anywheresoftware.b4a.objects.collections.Map)value).getObject();
        requireData(value instanceof Map,"MAP_REQUIRED");return (Map<?,?>)value;
    }

    /**
     * Top level is depth 0 and nesting may reach 16; 32768 counts every visited value in the whole
     * tree; strings may hold up to 131072 characters.
     */
    private static final int MAX_FIELD_DEPTH=16,MAX_FIELD_NODES=32768,
            MAX_STRING_CHARS=128*1024;
    private static Map<String,Object> cloneFields(Object input,String game){
        return cloneFields(input,game,false);
    }
    /**
     * b4aMap selects MyMap copies for outgoing replies and LinkedHashMap copies for stored fields.
     */
    private static Map<String,Object> cloneFields(Object input,String game,
            boolean b4aMap){
        Object clone=cloneValue(input,new IdentityHashMap<Object,Boolean>(),new int[]{0},0,
                b4aMap);
        requireData(clone instanceof Map&&game.equals(((Map<?,?>)clone).get("game")),
                "FIELDS_GAME");
        return (Map<String,Object>)clone;
    }
    /**
     * Deep-copies nested maps and lists, returning null, Boolean, String, integral and finite
     * floating values unchanged and rejecting any other type.
     */
    private static Object cloneValue(Object value,IdentityHashMap<Object,Boolean> active,
            int[] nodes,int depth,boolean b4aMap){
        // nodes is a one-element counter shared across the recursion, so the limit covers siblings
        // too: a flat list of 32768 items fails, because the list itself counts as the first node.
        requireData(depth<=MAX_FIELD_DEPTH&&++nodes[0]<=MAX_FIELD_NODES,"FIELD_BOUNDS");
        if(value instanceof anywheresoftware.b4a.objects.collections.Map)
            value=((anywheresoftware.b4a.objects.collections.Map)value).getObject();
        // B4A lists are unwrapped and always copied as ArrayList, even when b4aMap is true.
        if(value instanceof anywheresoftware.b4a.objects.collections.List)
            value=((anywheresoftware.b4a.objects.collections.List)value).getObject();
        if(value==null||value instanceof Boolean)return value;
        if(value instanceof String){
            requireData(((String)value).length()<=MAX_STRING_CHARS,"STRING_BOUND");
            return value;
        }
        if(value instanceof Byte||value instanceof Short||
                value instanceof Integer||value instanceof Long)return value;
        if(value instanceof Float){
            requireData(!Float.isNaN((Float)value)&&!Float.isInfinite((Float)value),
                    "FINITE_NUMBER");
            return value;
        }
        if(value instanceof Double){
            requireData(!Double.isNaN((Double)value)&&!Double.isInfinite((Double)value),
                    "FINITE_NUMBER");
            return value;
        }
        boolean isMap=value instanceof Map;
        requireData(isMap||value instanceof List,"NON_DATA_FIELD");
        // active holds only containers on the current path, by identity, so a sub-list that
        // appears twice is copied twice, while a container that reaches itself fails as
        // CYCLIC_FIELDS.
        requireData(!active.containsKey(value),"CYCLIC_FIELDS");
        active.put(value,Boolean.TRUE);
        Object copy;
        if(isMap){
            Map<Object,Object> out=b4aMap
                    ?new anywheresoftware.b4a.objects.collections.Map.MyMap()
                    :new LinkedHashMap<Object,Object>();copy=out;
            for(Map.Entry<?,?> inner:((Map<?,?>)value).entrySet()){
                // Keys must be Strings of at most 128 characters; a map with Integer keys is
                // rejected.
                requireData(inner.getKey() instanceof String&&
                        ((String)inner.getKey()).length()<=128,"STRING_FIELD_KEY");
                out.put(inner.getKey(),cloneValue(inner.getValue(),active,nodes,depth+1,b4aMap));
            }
        }else{
            ArrayList<Object> out=new ArrayList<Object>();copy=out;
            for(Object inner:(List<?>)value)out.add(cloneValue(inner,active,nodes,depth+1,
                    b4aMap));
        }
        active.remove(value);
        return copy;
    }

    private static void uiThread(){
        // A background thread with no looper fails too, since myLooper returns null there.
        requireData(Looper.myLooper()!=null&&Looper.myLooper()==Looper.getMainLooper(),
                "MAIN_THREAD_REQUIRED");
    }

    private static void requireData(boolean condition,String reason){
        if(!condition)throw new IllegalArgumentException(reason);
    }

    private static Map<String,Object> blocked(Exception e){
        // invoke in CreateRound is the only reflective call here that can throw
        // InvocationTargetException; any exception that is neither that nor
        // IllegalArgumentException becomes CACHE_CONTEXT_FAILED.
        if(e instanceof InvocationTargetException)
            return reply("BLOCKED","reason","ROUND_INITIALIZATION_FAILED");
        return reply("BLOCKED","reason",
                e instanceof IllegalArgumentException?e.getMessage():"CACHE_CONTEXT_FAILED");
    }
    /**
     * extra is read as alternating key and value pairs after the four fixed entries;
     * reply("BLOCKED","reason","GAME") yields schema, status, comparisonAvailable, syncEligible,
     * reason, in that order.
     */
    private static Map<String,Object> reply(String status,Object... extra){
        Map<String,Object> out=new LinkedHashMap<String,Object>();
        out.put("schema",1);out.put("status",status);out.put("comparisonAvailable",false);
        out.put("syncEligible",false);
        for(int index=0;index<extra.length;index+=2)
            out.put((String)extra[index],extra[index+1]);
        return out;
    }
}
