/*
 * Holds a com.airbnb.lottie.b object, an action code and an int; run() passes the int to one of
 * its methods p, s or o, chosen by the code: 0, 1, or anything else.
 */
package unnamed;

public final class LottieActionRunnable implements ActionTask {

	public final int action;
  public final com.airbnb.lottie.b view;
  public final int value;
  /**
   * Value comes before type: (v, 5, 1) stores action 1 and value 5.
   */
  public LottieActionRunnable(com.airbnb.lottie.b lottieView, int actionValue, int actionType) {
	  int selectedAction = actionType;
    this.action = selectedAction;
    view = lottieView;
	  value = actionValue;
  }

  @Override
  public final void run() {
    int type = action;
    int value1 = value;
	  com.airbnb.lottie.b view = this.view;
    switch (type) {
      case 0:
	      view.p(value1);
        break;
      case 1:
	      view.s(value1);
        break;
      default:
	      view.o(value1);
        break;
    }
  }
}
