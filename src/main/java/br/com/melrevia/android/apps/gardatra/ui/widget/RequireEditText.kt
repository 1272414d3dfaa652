/*
 * Provides an EditText that reads a field type, colors, a required flag and a minimum value from
 * XML, plus a static validator that checks a group of such fields together. The constructor reads
 * the attributes once. Each text change then puts the normal colors back. validate walks the
 * fields, picks a rule per FieldType, paints failing fields with the error color and collects one
 * message for the result. Builder only gathers the fields and calls validate. Price, CPF and
 * credit card checks go to caller-supplied callbacks, and validate throws when a needed callback
 * is missing.
 */
package br.com.melrevia.android.apps.gardatra.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import app.styleables.StyleableIds
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.util.DateUtils
import br.com.melrevia.android.apps.gardatra.util.FormatUtils
import br.com.melrevia.android.apps.gardatra.util.DocumentValidatorKt as RegexUtils
import java.util.regex.Pattern

/**
 * Text field that is validated according to its [FieldType].
 */
class RequireEditText
    (context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {

    // The normal text and hint colors are kept so onTextChanged can undo the error coloring
    // applied by markInvalid.
    private var textColor: Int? = null
    private var hintColor: Int? = null
    // The getter is public so the companion's markInvalid can read it. readAttributes always sets
    // it from the attribute or the red default, because the constructor's AttributeSet is
    // non-null.
    var errorTextColor: Int? = null
        private set

    /**
     * Type of this field.
     */
    private var fieldType: FieldType? = null

    /**
     * For [FieldType.PRICE] fields, delegates the validation to [Builder.OnCustomFipeValidation].
     */
    private var required: Boolean = false

    /**
     * Minimum value of the field, only used for price validation.
     */
    var minimumValue: Float = 0.0f
        // A value of 0 turns off the minimum check in validate.
        private set

    /**
     * Marks what type of validation will be made in the field.
     *
     * - [DEFAULT] just checks if there's any text in the text box.
     * - [PRICE] validates price.
     * - [PLATE] validates plate.
     * - [PHONE] checks the minimum phone length [Builder.minLength].
     * - [CPF] validates through [Builder.OnCustomCPFValidation].
     */
    enum class FieldType(private val value: Int) {
        DEFAULT(0),
        PRICE(1),
        PLATE(2),
        PHONE(3),
        CPF(4),
        CEP(5),
        CREDIT_CARD(6),
        EMAIL(7);

        companion object {
            /**
             * Unknown numbers fall back to DEFAULT; for example, 9 gives DEFAULT.
             */
            fun fromValue(value: Int): FieldType =
                values().firstOrNull { it.value == value } ?: DEFAULT
        }
    }

    init {
        readAttributes(context, attrs, 0)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?, defStyle: Int) {
        attrs?.let {
            context.obtainStyledAttributes(
                it,
                StyleableIds.requireEditTextFields,
                defStyle,
                0
            )
                .run {
                    // The numbers are positions in StyleableIds.requireEditTextFields: 2 is read
                    // as the field type, 4 as text color, 3 as hint color, 1 as error color, 0 as
                    // required and 5 as minimum value.
                    fieldType = FieldType.fromValue(getInt(2, 0))

                    textColor = getColor(
                        4,
                        ContextCompat.getColor(context, R.color.black)
                    )

                    hintColor = getColor(
                        3,
                        ContextCompat.getColor(context, R.color.graph_title_text)
                    )

                    errorTextColor = getColor(
                        1,
                        ContextCompat.getColor(context, R.color.red)
                    )

                    required = getBoolean(0, false)

                    minimumValue = getFloat(5, 0f)
                }
        }
    }

    // The superclass constructor may already call this before readAttributes runs; the colors are
    // still null then, and the let calls skip the recoloring.
    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)

        //Restores the regular colors after the error colors were set
        textColor?.let { setTextColor(it) }
        hintColor?.let { setHintTextColor(it) }
    }

    fun isRequired() = required

    // build passes the collected settings to the companion validate. setRequireEditTexts must be
    // called first, because validate asserts a non-null list.
    class Builder(private val context: Context) {

        interface OnCustomFipeValidation {
            fun validate(): ValidationResult
        }

        interface OnCustomCPFValidation {
            fun validate(): ValidationResult
        }

        interface OnCustomCreditCardValidation {
            fun validate(): ValidationResult
        }

        private var minLength: Int = 0
        private var maxLength: Int = 0

        private var fipeValidation: OnCustomFipeValidation? = null
        private var cpfValidation: OnCustomCPFValidation? = null
        private var creditCardValidation: OnCustomCreditCardValidation? = null

        private var requireEditTexts: List<RequireEditText>? = null
        private var regex: String? = null

        fun setRequireEditTexts(vararg requireEditTexts: RequireEditText): Builder =
            apply { this.requireEditTexts = requireEditTexts.toMutableList() }

        @Throws(IllegalArgumentException::class)
        fun build(): ValidationResult {
            return validate(
                context,
                regex,
                minLength,
                maxLength,
                fipeValidation,
                cpfValidation,
                creditCardValidation,
                requireEditTexts
            )
        }
    }

    // The result is mutable; validate fills message only when valid is false.
    class ValidationResult {
        var valid: Boolean = false
        var message: String? = null
    }

    companion object {

        /**
         * Price fields showing exactly this text are treated like empty ones.
         */
        private val zeroPriceText = "R$ 0"
        fun getZeroPrice() = zeroPriceText

        /**
         * This only ever sets valid to false, so a single failing field makes the whole result
         * invalid.
         */
        private fun markInvalid(result: ValidationResult, text: RequireEditText) {
            text.setTextColor(text.errorTextColor!!)
            text.setHintTextColor(text.errorTextColor!!)
            result.valid = false
        }

        /**
         * Validates each of [editTexts] according to its [FieldType].
         * [regex] Pattern that [FieldType.PLATE] fields must match.
         * [minLength] Minimum length of [FieldType.PHONE] fields, ignored when not positive.
         * [maxLength] Minimum length of [FieldType.CEP] fields, ignored when not positive.
         * [fipeValidation] Needed for [FieldType.PRICE] fields that are marked as required.
         * [cpfValidation] Needed for [FieldType.CPF] fields.
         * [creditCardValidation] Needed for [FieldType.CREDIT_CARD] fields.
         * @return the result, with an error message when it is not valid.
         */
        @Throws(IllegalArgumentException::class)
        fun validate(
            context: Context,
            regex: String?,
            minLength: Int,
            maxLength: Int,
            fipeValidation: Builder.OnCustomFipeValidation?,
            cpfValidation: Builder.OnCustomCPFValidation?,
            creditCardValidation: Builder.OnCustomCreditCardValidation?,
            editTexts: List<RequireEditText>?
        ): ValidationResult {
            val result =
                ValidationResult()
            // The result starts valid, and each failing field can only switch it off.
            result.valid = true

            // The default message stays unless a later check replaces it, and the last failing
            // check that sets a message wins. For example, a failing CPF followed by a failing
            // email leaves the invalid_email message.
            var resultMessage: String? = context.getString(R.string.required_fields)

            // Every field is visited even after a failure, so all invalid fields get the error
            // color in one pass.
            editTexts!!.forEach { text ->

                val fieldType =
                    text.fieldType
                when (fieldType) {
                    FieldType.DEFAULT -> {
                        if (text.text.toString().isEmpty()) {
                            markInvalid(result, text)
                        }
                    }
                    FieldType.PRICE -> {
                        val priceString = text.text.toString()
                        when {
                            // A required price is judged only by fipeValidation, so its text is
                            // not checked for emptiness here. An optional price fails when it is
                            // empty or equals the zero text.
                            text.isRequired() -> {
                                if (fipeValidation == null) {
                                    throw IllegalArgumentException("If RequireEditText:checkFipePrice is true, you must implement ValidationBuilder.OnCustomFipeValidation interface")
                                }
                                val isValid = fipeValidation.validate()
                                if (!isValid.valid) {
                                    markInvalid(result, text)
                                    resultMessage = isValid.message
                                }
                            }
                            priceString == "R$ 0" || priceString.isEmpty() ->
                                markInvalid(result, text)
                        }

                        // The minimum check runs whether or not the field is required, skipping
                        // empty and zero text. For example, with minimumValue 5000 and a parsed
                        // value of 4000, the field fails with the formatted minimum in the
                        // message.
                        if (text.minimumValue != 0f && getZeroPrice() != priceString && priceString.isNotEmpty()) {
                            val priceValue = DateUtils.parseDigits(priceString)
                            if (priceValue < text.minimumValue) {
                                resultMessage = context.getString(
                                        R.string.minimum_value_error,
                                        FormatUtils.formatPrice(text.minimumValue.toLong()))
                                markInvalid(result, text)
                            }
                        }
                    }
                    FieldType.PLATE -> {
                        // Plate fields need a regex; a null one fails on the !! assertion. The
                        // pattern is compiled again for each plate field.
                        val patternPlate =
                            Pattern.compile(regex!!)
                        if (!(text.text.toString().isNotEmpty() && patternPlate
                                .matcher(text.text.toString())
                                .matches())
                        ) {
                            markInvalid(result, text)
                        }
                    }
                    FieldType.PHONE -> {
                        // The length rule applies only when minLength is positive. For example,
                        // with minLength 10, "119999" has 6 characters and fails. With minLength
                        // 0, even empty text passes.
                        if (minLength > 0 && !(text.text.toString()
                                .isNotEmpty() && text.text.toString().length >= minLength)
                        ) {
                            markInvalid(result, text)
                        }
                    }
                    FieldType.CEP -> {
                        // maxLength is used here as a lower bound: the text fails when it is
                        // shorter than maxLength.
                        if (maxLength > 0 && !(text.text.toString()
                                .isNotEmpty() && text.text.toString().length >= maxLength)
                        ) {
                            markInvalid(result, text)
                        }
                    }
                    FieldType.CPF -> {
                        if (cpfValidation == null) {
                            throw IllegalArgumentException("If RequireEditText:fieldType is 'cpf', you must implement ValidationBuilder.OnCustomCPFValidation interface")
                        }
                        // The callback gets no field text, so it has to read the value itself; its
                        // message replaces the default.
                        val isValid = cpfValidation.validate()
                        if (!isValid.valid) {
                            markInvalid(result, text)
                            resultMessage = isValid.message
                        }
                    }
                    FieldType.CREDIT_CARD -> {
                        if (creditCardValidation == null) {
                            throw IllegalArgumentException("If RequireEditText:fieldType is 'credit_card', you must implement ValidationBuilder.OnCustomCreditCardValidation interface")
                        }
                        val isValid = creditCardValidation.validate()
                        if (!isValid.valid) {
                            markInvalid(result, text)
                            resultMessage = isValid.message
                        }
                    }
                    FieldType.EMAIL -> {
                        if (!RegexUtils.matchesPattern(
                                text.text.toString(),
                                "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$"
                            )
                        ) {
                            markInvalid(result, text)
                            resultMessage = context.getString(R.string.invalid_email)
                        }
                    }
                    // A field with no type passes without any check.
                    null -> {
                    }
                }

            }
            // Valid results keep a null message.
            if (!result.valid) {
                result.message = resultMessage
            }
            return result
        }

    }


}
