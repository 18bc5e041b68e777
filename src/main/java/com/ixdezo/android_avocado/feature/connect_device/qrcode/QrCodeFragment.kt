/*
 * Shows a back-camera preview and scans barcodes from a cropped region of each frame, passing
 * their raw values to the view model. After the view is created it asks for camera permission. On
 * grant it waits for the camera provider on the main executor, then binds a preview and an image
 * analysis use case to the view lifecycle. Each analysed frame is cropped and handed to
 * BarcodeScannerProcessor, whose results reach onBarcodesDetected. The view model's uiState then
 * drives handleAction: Scanning unbinds analysis, Idle rebinds it, Ready opens the error helper
 * dialog, and errors appear in the status text.
 */
package com.ixdezo.android_avocado.feature.connect_device.qrcode

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.mlkit.common.MlKitException
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android_avocado.R
import app.ui.binding.RegionPreviewBinding
import app.error.dialog.ConnectNewDeviceErrorHelper
import app.ui.ext.gone
import app.ui.ext.show
import timber.log.Timber
import com.ixdezo.android_avocado.feature.connect_device.barcodescanner.BarcodeScannerProcessor
import com.ixdezo.android_avocado.feature.connect_device.utils.setupBackToolbar
import java.util.concurrent.ExecutionException

class QrCodeFragment : Hilt_QrCodeFragment<QrCodeViewModel>() {

    /**
     * Binds again from requireView on every access, so it is only usable while the fragment has a
     * view.
     */
    private val binding: RegionPreviewBinding
        get() = bindView()
    override val viewModel: QrCodeViewModel by viewModels()
    override val layoutResId: Int = R.layout.region_preview
    /**
     * Attached in onCreate, and later given the two pop-back callbacks when the state becomes
     * Ready.
     */
    private val navigationHelper: ConnectNewDeviceErrorHelper = ConnectNewDeviceErrorHelper()

    /**
     * These four camera fields stay null until the provider future resolves after permission is
     * granted.
     */
    private var preview: Preview? = null
    private var imageAnalysis: ImageAnalysis? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var cameraSelector: CameraSelector? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigationHelper.attachFragment(this, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before super so that use cases bound for an earlier view are released when the view
        // is recreated; on first creation cameraProvider is null, so this does nothing.
        unbindCamera()
        super.onViewCreated(view, savedInstanceState)
        requestCameraAccess()
        setupToolbar()
        viewModel.uiState.observe(viewLifecycleOwner) { state -> state?.let(::handleAction) }
        viewModel.failureEvent.observe(viewLifecycleOwner) { failure -> failure?.let(::onFailure) }
    }

    private fun setupToolbar() {
        // Setup toolbar
        binding.footerInclude.toolbar.setupBackToolbar(::navigateBack)
        binding.footerInclude.toolbar.title = getString(R.string.connect_device_title)
    }

    override fun reload() {
        // hide bottom navigation
        activity?.findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.gone()
    }

    private fun bindView(): RegionPreviewBinding = RegionPreviewBinding.bind(requireView())

    private fun unbindCamera() {
        cameraProvider?.unbindAll()
    }

    private fun requestCameraAccess() = requestCameraPermission(::onCameraPermissionResult)


    private fun requestCameraPermission(callback: (Boolean) -> Unit) {
        val permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { callback.invoke(it) }

        // If permission is already granted, the callback runs at once; otherwise the result
        // arrives later through the launcher.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            callback.invoke(true)
        } else {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    private fun onCameraPermissionResult(isHasPermission: Boolean) {
        if (isHasPermission) {
            val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
            // The listener runs after the future completes, so get() below returns without
            // blocking, on the main thread.
            cameraProviderFuture.addListener(
                {
                    try {
                        cameraProvider = cameraProviderFuture.get()

                        cameraSelector = CameraSelector.Builder()
                            .requireLensFacing(CameraSelector.LENS_FACING_BACK).build()

                        // Preview and analysis are bound separately with the same selector and
                        // viewLifecycleOwner, so CameraX stops them with the view.
                        preview = createPreview().also { it.bindUseCase() }

                        imageAnalysis = createImageAnalysis().also { it.bindUseCase() }

                    } catch (exc: ExecutionException) {
                        Timber.e(exc, "CameraX initialization failed.")
                        // A failed provider lookup is shown to the user as a busy camera. An
                        // interrupted lookup only restores the interrupt flag and logs the error.
                        viewModel.showCameraBusyError()
                        FirebaseCrashlytics.getInstance().recordException(exc)
                    } catch (exc: InterruptedException) {
                        Thread.currentThread().interrupt()
                        Timber.e(exc, "CameraX initialization interrupted.")
                        FirebaseCrashlytics.getInstance().recordException(exc)
                    }
                },
                ContextCompat.getMainExecutor(requireContext())
            )
        } else {
            // A denied permission shows the camera error state instead of starting the camera.
            viewModel.showCameraError()
        }
    }

    private fun createPreview(): Preview {
        return Preview.Builder()
            .build()
            .also {
                it.setSurfaceProvider(binding.regionPreview.surfaceProvider)
            }
    }

    private fun createImageAnalysis(): ImageAnalysis {
        return ImageAnalysis.Builder()
            .build()
            .also {
                val barcodeProcessor = BarcodeScannerProcessor(requireContext(), ::onBarcodesDetected)
                // Looked up once: the analyzer is bound to this view's lifecycle.
                val regionPreview = binding.regionPreview
                // The analyzer runs on the main executor, so cropping and processing happen on the
                // UI thread.
                it.setAnalyzer(ContextCompat.getMainExecutor(requireContext())) { imageProxy ->
                    try {
                        // Only the part of the frame inside the preview region is scanned
                        val bitmap = regionPreview.cropToPovView(imageProxy.toBitmap())
                        // The frame is closed only when processing finishes. ImageAnalysis
                        // delivers no further frame until the current one is closed.
                        barcodeProcessor.process(bitmap) { imageProxy.close() }
                    } catch (exc: MlKitException) {
                        Timber.tag("QrCode").d(exc.message)
                        // The frame is closed on failure as well, so scanning continues with the
                        // next frame.
                        imageProxy.close()
                    }
                }
            }
    }

    /**
     * Does nothing while cameraProvider or cameraSelector is still null, such as before the
     * permission result.
     */
    fun UseCase.bindUseCase() {
        val provider = cameraProvider ?: return
        val selector = cameraSelector ?: return
        provider.bindToLifecycle(viewLifecycleOwner, selector, this)
    }

    fun UseCase.unbindUseCase() {
        cameraProvider?.unbind(this)
    }

    private fun handleAction(action: QrCodeState) {
        when (action) {
            is QrCodeState.ShowCameraError -> {
                binding.statusText.setText(action.message)
                binding.statusText.show()
            }

            QrCodeState.Connected -> {
                binding.statusText.gone()
            }

            QrCodeState.Scanning -> {
                // Scanning stops frame analysis while a scan is handled, and Idle binds it again
                // to resume scanning.
                imageAnalysis?.apply { unbindUseCase() }
            }

            QrCodeState.Ready -> {
                // Both callbacks pop back to qrCodeFragment and differ only in whether that entry
                // is popped too.
                navigationHelper.showConnectNewDeviceError(::navigateForward, ::navigateForwardWithFlag)
            }

            QrCodeState.Idle -> {
                imageAnalysis?.apply { bindUseCase() }
            }
        }
    }

    private fun onBarcodesDetected(barcodes: List<Barcode>) {
        Timber.tag("QrCode").d("found $barcodes")
        // mapNotNull drops barcodes that have no rawValue; an empty list is still passed on.
        viewModel.handleScannedQrs(barcodes.mapNotNull { it.rawValue })
    }

    private fun navigateForward() {
        // inclusive = false leaves qrCodeFragment on top of the back stack, while
        // navigateForwardWithFlag also removes it.
        findNavController().popBackStack(R.id.qrCodeFragment, false)
    }

    private fun navigateForwardWithFlag() {
        findNavController().popBackStack(R.id.qrCodeFragment, true)
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    /**
     * Only these three server errors show the generic message in the status text; any other
     * failure is ignored here.
     */
    override fun onFailure(failure: Failure) {
        when (failure) {
            is RemoteServerError.SessionExpired, is RemoteServerError.QrCodeProblem, is RemoteServerError.UnknownServerError -> {
                binding.statusText.text = resources.getString(R.string.stuff_wrong_error)
                binding.statusText.show()
            }
            else -> Unit
        }
    }
}
