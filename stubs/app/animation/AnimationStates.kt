// Stand-in for androidx.compose.animation.core.AnimationState(Float) under a readable name: holds the value only.
package app.animation

class FloatAnimationState(var value: Float)

fun animationState(initialValue: Float): Any = FloatAnimationState(initialValue)
