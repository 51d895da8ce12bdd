/*
 * Runnable that asks the task's scanner for a fresh autofocus when run.
 */
package sdt.barcode.android;

class ResumeScanTask implements Runnable
{
    final FramePreviewTask task;
    
    ResumeScanTask(FramePreviewTask task)
    {
        this.task = task;
    }
   
    @Override
    public void run() {
        task.scanner.requestAutoFocus();
    }
}
