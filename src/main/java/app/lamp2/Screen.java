package app.lamp2;

/**
 * Five screen states; each ordinal follows the declared order.
 */
public enum Screen {
      launching,
    join,
    welcome,
    main,
    clockWrong;
}
