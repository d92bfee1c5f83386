package com.jalmezo.sport.ui.workout

/**
 * The sections of the workout list: type is the server's training_type (and the
 * trainingSectionsType of a section's list), value a plain name of the section.
 */
enum class WorkoutType(val type: String, val value: String) {
    OFFICIAL("official", "Featured"),
    SHARE("share", "From the community"),
    FAVORITE("favorite", "My favorite"),
    CREATED("created", "My creation")
}
