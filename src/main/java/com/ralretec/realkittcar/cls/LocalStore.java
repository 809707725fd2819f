/*
 * Caches one SharedPreferences, one editor and one SQLite database in static fields, and creates
 * each lazily from whichever Context first asks for it. All SQL goes through init, which opens the
 * database file and ensures the app_user table exists before the first statement runs.
 */
package com.ralretec.realkittcar.cls;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class LocalStore {
    private static SharedPreferences spref;
    private static SharedPreferences.Editor editor;

    /**
     * The cached editor is shared by every caller, so edits pile up until one of them calls commit
     * or apply.
     */
    public static SharedPreferences.Editor getSEditor(Context context) {
        if(editor==null)
            editor = context.getSharedPreferences("ralretec.realkittcar", Context.MODE_PRIVATE).edit();
        return editor;
    }

    public static SharedPreferences getSPreference(Context context) {
        if(spref==null)
            spref = context.getSharedPreferences("ralretec.realkittcar", Context.MODE_PRIVATE);
        return spref;
    }


    private static SQLiteDatabase sql;
    private static SQLiteDatabase init(Context context){
        if(sql==null) {
            sql = context.openOrCreateDatabase("ralretec.danuma", Context.MODE_PRIVATE, null);
            sql.execSQL("create table if not exists app_user (u_email varchar,status int" + ")");
        }
        return sql;
    }

    public static void execute(String query, Context context) {
        init(context).execSQL(query);
    }
    /**
     * The returned Cursor is open, and the caller must close it.
     */
    public static Cursor search(String query, Context context) {
        return init(context).rawQuery(query, null);
    }
}
