/*
 * Holds a float rating that can be read and replaced.
 */
package app.avocado;

public interface RatingState {
    float getRating();

    void setRating(float brightness);
}
