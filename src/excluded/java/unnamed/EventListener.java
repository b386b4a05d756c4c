package unnamed;

public interface EventListener {
   /**
    * Having a single abstract method lets a lambda implement this.
    */
   void onEvent(td event);
}
