// Names the screens give to the util objects doing that work: validation, view flipping, digit parsing
package br.com.melrevia.android.apps.gardatra.util

typealias StringValidator = DocumentValidatorKt

typealias ValidationUtils = DocumentValidatorKt

typealias ViewUtils = ViewFlipperKt

typealias NumberUtils = DateUtils
