package editoraction

/** What a BaseRadio tells of its clicks (ConsentCheckListener for the consent answers). */
interface RadioListener
