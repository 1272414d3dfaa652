package app.deal.base

import androidx.appcompat.app.AppCompatDialogFragment

// The app's dialogs: a dialog fragment that lays out its own view
abstract class BaseDialogFragment : AppCompatDialogFragment()
