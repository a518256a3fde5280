/*
 * Wraps one language name in a public mutable field set by the constructor, and prints it through
 * toString.
 */
package net.mirinor.common.bean.adapter;

public class LanguageAdt {
    public String languageName;

    public LanguageAdt(String languageName) {
        this.languageName = languageName;
    }

    @Override
    public String toString() {
        return "LanguageAdt{" +
                "languageName='" + languageName + '\'' +
                '}';
    }
}
