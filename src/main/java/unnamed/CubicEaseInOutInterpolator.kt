/*
 * Maps animation progress to a symmetric S-shaped curve built from cube roots around the midpoint
 * 0.5, clamping inputs at or below 0 to 0 and above 1 to 1, replacing the parent's curve without
 * calling super.
 */
package unnamed

import android.view.animation.AccelerateDecelerateInterpolator
import kotlin.math.pow

class CubicEaseInOutInterpolator : AccelerateDecelerateInterpolator() {

    override fun getInterpolation(input: Float): Float {
        var output = 0f
        when {
            input <= 0 -> {
                output = 0f
            }

            input < 0.5f -> {
                // Distance below the midpoint; taking multiply2 as a product and divide2(1.0, 3.0)
                // as one third, input 0.25 gives 0.5 - 0.6312 × 0.63 ≈ 0.102.
                val newInput = (0.5 - input)
                output =
                    BigDecimalUtils.multiply2(
                        0.6312,
                        BigDecimalUtils.multiply2(-1.0, newInput.pow(BigDecimalUtils.divide2(1.0, 3.0)))
                    ).toFloat() + 0.5f
            }

            input == 0.5f -> {
                output = 0.5f
            }

            input > 0.5f && input <= 1 -> {
                // Mirror of the lower branch: input 0.75 gives 0.5 + 0.6312 × 0.63 ≈ 0.898.
                val newInput = input - 0.5
                output =
                    BigDecimalUtils.multiply2(0.6312, newInput.pow(BigDecimalUtils.divide2(1.0, 3.0)))
                        .toFloat() + 0.5f
            }

            else -> {
                output = 1f
            }
        }

        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        val logMessage = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + input + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + output
        return output
    }
}
