/*
 * Declares an empty class that SlideOutDelayedListener takes as a nullable parameter.
 */
package app.util

class AnimationHelper
