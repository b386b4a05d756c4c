/*
 * Shares one service binding per connection config among many callers. A map from config to
 * binding state, locked on the map itself, records which connections use each binding. Binding
 * again reuses existing state and replays an established connection to new callers. A pending
 * handler message 0 for a config is cancelled when that config is bound again.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.internal.common.zzi;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ServiceConnectionManager extends ConnectionManager {
   public final Context context;
   public final HashMap connections = new HashMap<>();
   public volatile zzi handler;
   public final AffiliateClickListener scheduler;
   public final long bindTimeoutMs;
   public final long unbindDelayMs;

   public ServiceConnectionManager(Context context, Looper looper) {
      super();
      ConnectionHandlerCallback connectionHandlerCallback = new ConnectionHandlerCallback(this, 3);
      // Keeps the application context so the manager does not hold on to a caller's activity.
      this.context = context.getApplicationContext();
      this.handler = new zzi(looper, connectionHandlerCallback);
      this.scheduler = AffiliateClickListener.getInstance();
      this.bindTimeoutMs = 5000L;
      this.unbindDelayMs = 300000L;
   }

   /**
    * Returns whether the config's binding is bound after this call. Binding the same connection
    * twice to one config throws IllegalStateException.
    */
   @Override
   public final boolean bindServiceConnection(ConnectionConfig connectionConfig, ServiceConnection2 serviceConnection2, String string, Executor executor) {
      boolean bound;
      HashMap lock = this.connections;
      synchronized (lock) {
         ServiceConnectionState serviceConnectionState = (ServiceConnectionState)this.connections.get(connectionConfig);
         if (executor == null) {
            executor = null;
         }

         if (serviceConnectionState == null) {
            serviceConnectionState = new ServiceConnectionState(this, connectionConfig);
            serviceConnectionState.connectionMap.put(serviceConnection2, serviceConnection2);
            serviceConnectionState.bind(string, executor);
            this.connections.put(connectionConfig, serviceConnectionState);
         } else {
            // Cancels message 0 queued for this config, so a message queued earlier does not run
            // now that the binding has a new user.
            this.handler.removeMessages(0, connectionConfig);
            if (serviceConnectionState.connectionMap.containsKey(serviceConnection2)) {
               throw new IllegalStateException("Trying to bind a GmsServiceConnection that was already connected before.  config=".concat(connectionConfig.toString()));
            }

            serviceConnectionState.connectionMap.put(serviceConnection2, serviceConnection2);
            // State 1 reports the stored component and binder to the new connection at once, state
            // 2 starts a new bind, and any other state only adds the connection to wait.
            switch (serviceConnectionState.state) {
               case 1:
                  serviceConnection2.onServiceConnected(serviceConnectionState.componentName, serviceConnectionState.binder);
                  break;
               case 2:
                  serviceConnectionState.bind(string, executor);
            }
         }

         bound = serviceConnectionState.bound;
      }

      return bound;
   }
}
