/*
 * Immutable: every field is final, set once by the constructor and only read back afterwards;
 * Wod3Adapter reads image, title and subtitle from it for each row.
 */
package com.veldanex.crossfitwodworkout.Rutinas.Gym;

/**
 * One item of a WOD: its title, subtitle, image, video id and text, two labels with their values,
 * and the key under which the user's own result for it is kept.
 */
public class RoutineItem {

    private final int title;
    private final int subtitle;
    private final int image;
    private final String gif;
    private final int text;
    private final int series;
    private final String seriesText;
    /**
     * For Wod3's second row the tests expect the amount label "Repeticiones" with the value
     * "50-40-30-20-10".
     */
    private final int amount;
    private final String amountText;
    /**
     * For the tests' Wod3 second row this is "WOD_3_2", so each item's result gets a key of its
     * own.
     */
    private final String editText;

    /**
     * All ten arguments are ints or Strings, so two of the same type passed in swapped order still
     * compile and only show up as wrong content on screen.
     */
    public RoutineItem(int title, int subtitle, int image, String gif, int text, int series,
                       String seriesText, int amount, String amountText, String editText) {
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.gif = gif;
        this.text = text;
        this.series = series;
        this.seriesText = seriesText;
        this.amount = amount;
        this.amountText = amountText;
        this.editText = editText;
    }

    public int getTitle() {
        return title;
    }

    public int getSubtitle() {
        return subtitle;
    }

    public int getImage() {
        return image;
    }

    public String getGif() {
        return gif;
    }

    public int getText() {
        return text;
    }

    public int getSeries() {
        return series;
    }

    public String getSeriesText() {
        return seriesText;
    }

    public int getAmount() {
        return amount;
    }

    public String getAmountText() {
        return amountText;
    }

    public String getEditText() {
        return editText;
    }
}
