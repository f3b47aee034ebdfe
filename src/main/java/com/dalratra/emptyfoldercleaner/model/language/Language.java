/*
 * Language entry that Gson can read from JSON and that can be passed through a Parcel, holding an
 * id, a code, a name and a mutable selected flag. The CREATOR reads fields in the same order
 * writeToParcel writes them: id, lang, name, then selected as an int. equals and hashCode include
 * selected, so setSelected changes both equality and hash.
 */
package com.dalratra.emptyfoldercleaner.model.language;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Language implements Parcelable {
    public static final Creator<Language> CREATOR = new LanguageCreator();
    @SerializedName("id")
    private final int id;
    @SerializedName("lang")
    private final String lang;
    @SerializedName("name")
    private final String name;
    @SerializedName("selected")
    private boolean selected;


    private static final class LanguageCreator implements Creator<Language> {
        @Override
        public final Language createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null string read from the parcel makes the constructor throw, because lang and
            // name are checked for null there.
            return new Language(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public Language[] newArray(int size) {
            return new Language[size];
        }
    }


    public Language(int id, String lang, String name, boolean selected) {
        // lang and name must be non-null; a null argument throws before any field is set.
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.lang = lang;
        this.name = name;
        this.selected = selected;
    }

    public final int getId() {
        return this.id;
    }

    public final String getLang() {
        return this.lang;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Language)) {
            return false;
        }
        Language language = (Language) o;
        if (this.id != language.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lang, language.lang)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, language.name)) {
            return false;
        }
        return this.selected == language.selected;
    }


    public final boolean isSelected() {
        return this.selected;
    }

    public int hashCode() {
        // Example with id 2: ((2*31 + lang.hashCode())*31 + name.hashCode())*31, then plus 1 when
        // selected, else plus 0. Changing selected while the object sits in a hash-based
        // collection moves its hash bucket.
        int hashCode = ((((this.id * 31) + this.lang.hashCode()) * 31) + this.name.hashCode()) * 31;
        boolean selected = this.selected;
        if (selected) {
            selected = true;
        }
        return hashCode + (selected ? 1 : 0);
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String toString() {
        return "Language(id=" + this.id + ", lang=" + this.lang + ", name=" + this.name + ", selected=" + this.selected + ')';
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.id);
        parcel.writeString(this.lang);
        parcel.writeString(this.name);
        // selected is written as 1 or 0; createFromParcel treats any non-zero int as true.
        parcel.writeInt(this.selected ? 1 : 0);
    }

}
