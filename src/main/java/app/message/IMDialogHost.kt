package app.message

/**
 * An activity that shows the IM screens in a nav host of their own (MessageDialogActivity):
 * screens there are "embedded" and navigate within the IM graph only.
 */
interface IMDialogHost
