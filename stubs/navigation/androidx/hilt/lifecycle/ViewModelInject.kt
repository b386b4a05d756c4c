// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's ViewModelInject (not served): marks a view model's injected constructor; the DI in the tree is written out by hand, so nothing reads it.
package androidx.hilt.lifecycle

@Target(AnnotationTarget.CONSTRUCTOR)
@Retention(AnnotationRetention.BINARY)
annotation class ViewModelInject
