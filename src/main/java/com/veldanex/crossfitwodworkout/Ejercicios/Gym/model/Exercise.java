/*
 * Immutable holder whose fields are all set once in the constructor. The int fields are resource
 * ids: ExerciseAdapter.row reads image, word and pos for a list row. The string fields are a video
 * id and four key names, not the user's own values.
 */
package com.veldanex.crossfitwodworkout.Ejercicios.Gym.model;

/**
 * One exercise of a list: its name, second value, image, video id and description, and the names
 * of the keys under which the user's reps, series, weight and notes for it are kept.
 */
public class Exercise {

    /**
     * word, pos and image end up in setText and setImageResource, so each must be a resource id of
     * the matching kind.
     */
    private final int word;
    private final int pos;
    private final int image;
    private final String gif;
    private final int texto;
    /**
     * reps, series, peso and notas each hold a key name. WordActivity reads such a name and then
     * reads and saves the user's text under that name.
     */
    private final String reps;
    private final String series;
    private final String peso;
    private final String notas;

    public Exercise(int word, int pos, int image, String gif, int texto, String reps, String series,
                    String peso, String notas) {
        this.word = word;
        this.pos = pos;
        this.image = image;
        this.gif = gif;
        this.texto = texto;
        this.reps = reps;
        this.series = series;
        this.peso = peso;
        this.notas = notas;
    }

    public int getWord() {
        return word;
    }

    public int getPos() {
        return pos;
    }

    public int getImage() {
        return image;
    }

    public String getGif() {
        return gif;
    }

    public int getTexto() {
        return texto;
    }

    public String getReps() {
        return reps;
    }

    public String getSeries() {
        return series;
    }

    public String getPeso() {
        return peso;
    }

    public String getNotas() {
        return notas;
    }
}
